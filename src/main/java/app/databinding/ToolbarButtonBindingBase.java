/*
 * Holds a toolbar screen's title and subtitle texts, back icon, action button and CustomToolbar as
 * final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonBindingBase extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final AppCompatImageView backIcon;
    public final MaterialButton actionButton;
    public final MaterialTextView subtitleLabel;
    public final CustomToolbar toolbar;
    /**
     * Several parameters share a type, titleText and subtitleLabel both being MaterialTextView, so
     * swapped arguments still compile and put each text in the other field.
     */
    public ToolbarButtonBindingBase(Object bindingComponent, View root, MaterialTextView titleText,
                                       AppCompatImageView backIcon, MaterialButton actionButton, MaterialTextView subtitleLabel,
                                       CustomToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
    }
}
