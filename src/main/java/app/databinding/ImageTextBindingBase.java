/*
 * Holds the image, title and description views of an image-with-text item and exposes the root as
 * a field; inflate builds it from R.layout.item_designer through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView image;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBindingBase(Object bindingComponent, View root, AppCompatImageView image,
                                   MaterialTextView titleText, MaterialTextView descriptionText) {
        // Java runs field initializers right after this super call, so root reads getRoot() after
        // the base class has stored the view passed here.
        super(bindingComponent, root, 0);
        this.image = image;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    /**
     * The returned type comes from the generic argument, so the binding built for item_designer
     * must be an ImageTextBindingBase or the caller gets a ClassCastException.
     */
    public static ImageTextBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ImageTextBindingBase>inflateInternal(inflater, com.levelshoes.R.layout.item_designer, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
