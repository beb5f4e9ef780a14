package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for an info card with an icon, a title, a subtitle and an action text.
 */
public abstract class InfoCardBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ConstraintLayout container;

    public final AppCompatImageView iconImage;

    public final MaterialTextView actionText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order. subtitleText and actionText are both
     * MaterialTextView, so swapping them still compiles.
     */
    public InfoCardBaseBinding(Object bindingComponent, View root, MaterialTextView titleText, ConstraintLayout container, AppCompatImageView iconImage,
                               MaterialTextView subtitleText, MaterialTextView actionText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
