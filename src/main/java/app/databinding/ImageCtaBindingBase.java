/*
 * Holds the views of an image card with a call to action, exposes them under the names an adapter
 * binds by, and inflates item_image_cta into a concrete binding. The root field is set during
 * field initialization. That runs after the super constructor has stored the root, so the field
 * already holds the root passed in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.ParallaxImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCtaBindingBase extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    /**
     * Zero observable local fields for ViewDataBinding.
     */
    public static final int sBindingFlags = 0;

    public final AppCompatImageButton button;

    public final ParallaxImageView image;

    public final MaterialTextView titleText;

    public final MaterialTextView ctaText;

    public final MaterialTextView subtitleText;

    public ImageCtaBindingBase(Object component, View root, AppCompatImageButton button, ParallaxImageView image, MaterialTextView titleText, MaterialTextView ctaText, MaterialTextView subtitleText) {
        super(component, root, sBindingFlags);
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.ctaText = ctaText;
        this.subtitleText = subtitleText;
    }

    /** The views under the names the landing adapter binds them by. */
    public MaterialTextView getTitle() { return titleText; }
    public MaterialTextView getSubTitle() { return subtitleText; }
    public MaterialTextView getSeeMap() { return ctaText; }
    /**
     * Returns the root itself rather than a separate container view.
     */
    public View getContainer() { return getRoot(); }

    /** Inflates item_image_cta and binds its views. */
    public static ImageCtaBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only provides layout parameters; attaching is
        // done by hand below.
        View view = inflater.inflate(com.levelshoes.R.layout.item_image_cta, parent, false);
        // When attachToParent is true but parent is null, the view is returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The result is an ImageCtaBindingImpl built directly from the new view, not one obtained
        // through DataBindingUtil.
        return new ImageCtaBindingImpl(view);
    }
}
