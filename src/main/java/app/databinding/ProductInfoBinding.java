/*
 * Abstract binding that keeps five product-card views in final fields for subclasses and callers,
 * registering no observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final AppCompatImageButton bookmarkButton;
    public final AppCompatImageView image;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;

    public ProductInfoBinding(Object bindingComponent, View root, MaterialTextView brand
        , AppCompatImageButton btnBookmark
        , AppCompatImageView image
        , MaterialTextView name
        , MaterialTextView price
        ) {
        // defaultIndex (0) is passed as the local field count, so no field observers are set up.
        super(bindingComponent, root, defaultIndex);
        // brand is stored as titleText and name as nameText.
        this.titleText = brand;
        this.bookmarkButton = btnBookmark;
        this.image = image;
        this.nameText = name;
        this.priceText = price;
    }

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
}
