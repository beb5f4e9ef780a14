/*
 * Abstract binding base for a layout with a CoordinatorLayout, a close button, a custom progress
 * view and two text views. The constructor registers zero observed local fields with
 * ViewDataBinding and keeps the five views as final fields for callers and subclasses to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS = 0;
    public final CoordinatorLayout coordinator;
    public final AppCompatImageButton closeButton;
    public final CustomProgressBarView progressView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public ProgressOverlayBinding(Object bindingComponent, View view, CoordinatorLayout coordinator, AppCompatImageButton closeButton, CustomProgressBarView progressView, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, view, 0);
        this.coordinator = coordinator;
        this.closeButton = closeButton;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
