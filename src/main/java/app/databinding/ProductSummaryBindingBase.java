/*
 * Holds a product summary's image, brand, name and price views as final fields and exposes the
 * root as a field. inflate builds it from R.layout.nhp_item_product_in_search through the default
 * component; ProductSummaryBinding3 is a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBindingBase extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialTextView brandText;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;
    public final AppCompatImageView productImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The image comes before the texts and the binding component comes last, unlike the other
     * bases here, which take the component first.
     */
    public ProductSummaryBindingBase(View root, AppCompatImageView productImage, MaterialTextView brandText,
                                        MaterialTextView nameText, MaterialTextView priceText, Object bindingComponent) {
        // Field initializers such as root run right after this call, so getRoot() already returns
        // this view.
        super(bindingComponent, root, 0);
        this.brandText = brandText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.productImage = productImage;
    }
    /**
     * The binding built for this layout must be a ProductSummaryBindingBase or the caller gets a
     * ClassCastException.
     */
    public static ProductSummaryBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductSummaryBindingBase>inflateInternal(inflater, com.levelshoes.R.layout.nhp_item_product_in_search, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
