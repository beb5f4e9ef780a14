/*
 * Holds a product list item's title, icon, three chips, image, brand, name and tag-group views as
 * final fields and exposes the root as a field. inflate builds it from
 * R.layout.item_product_in_list through the default binding component; ProductChipCardBinding is a
 * concrete subclass that fills these fields from mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductChipsBindingBase extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialTextView titleText;
    public final AppCompatImageView icon;
    public final Chip chipOne;
    public final Chip chipTwo;
    public final Chip chipThree;
    public final AppCompatImageView image;
    public final MaterialTextView brandText;
    public final MaterialTextView nameText;
    public final ChipGroup tagGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductChipsBindingBase(Object bindingComponent, View root, MaterialTextView titleText,
                                      AppCompatImageView icon, Chip chipOne, Chip chipTwo, Chip chipThree, AppCompatImageView image,
                                      MaterialTextView brandText, MaterialTextView nameText, ChipGroup tagGroup) {
        // Java runs field initializers such as root right after this call, so getRoot() already
        // returns the view passed here.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.icon = icon;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.image = image;
        this.brandText = brandText;
        this.nameText = nameText;
        this.tagGroup = tagGroup;
    }
    /** The product image, under the name the product-list click uses. */
    public AppCompatImageView getProductImage() { return image; }

    /**
     * The generic argument fixes the return type, so the binding built for item_product_in_list
     * must be a ProductChipsBindingBase or the caller gets a ClassCastException.
     */
    public static ProductChipsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductChipsBindingBase>inflateInternal(inflater, com.levelshoes.R.layout.item_product_in_list, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
