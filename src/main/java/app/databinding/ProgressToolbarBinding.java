/*
 * Abstract binding base holding a close button, a custom progress view and three text views. The
 * constructor registers zero observed local fields with ViewDataBinding and keeps the five views
 * as final fields that callers and subclasses read; unlike the overlay base, it keeps no container
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final CustomProgressBarView progressView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView bodyText;

    public ProgressToolbarBinding(Object bindingComponent, View view, AppCompatImageButton closeButton, CustomProgressBarView progressView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView bodyText) {
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

}
