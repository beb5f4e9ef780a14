/*
 * Holds five views of a content header (title, subtitle, action text, an arrow image and one more
 * text view) as final fields that a subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of observable local fields, so this binding tracks
     * none.
     */
    public static final int sBindingFlags = 0;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView actionText;

    public final AppCompatImageView arrowImage;

    public final MaterialTextView carouselView;

    /**
     * Stores each view as given; nothing is checked or bound here.
     */
    public ContentBindingBase(Object component, View root, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView actionText, AppCompatImageView arrowImage, MaterialTextView carouselView) {
        super(component, root, sBindingFlags);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.arrowImage = arrowImage;
        this.carouselView = carouselView;
    }
}
