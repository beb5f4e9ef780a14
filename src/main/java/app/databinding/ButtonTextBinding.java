/*
 * Abstract data-binding base holding one button and two text views. The constructor registers zero
 * observed local fields with ViewDataBinding and keeps the three views as final fields for
 * subclasses and callers to read.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public ButtonTextBinding(Object bindingComponent, View view, MaterialButton button, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
