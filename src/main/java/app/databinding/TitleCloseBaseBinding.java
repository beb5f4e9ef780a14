/*
 * Abstract data binding that holds a close image button and a title text view, both set once by
 * the constructor. It tells the base class that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleCloseBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatImageButton iconCloseButton;

    public final MaterialTextView titleText;

    public TitleCloseBaseBinding(Object bindingComponent, View root, AppCompatImageButton iconCloseButton, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.iconCloseButton = iconCloseButton;
        this.titleText = titleText;
    }
}
