/*
 * View holder for ProductGridAdapter items: keeps the owning adapter and the product summary
 * binding, uses the binding's root as the item view, and sets viewType to 0.
 */
package app.search;

import app.databinding.ProductSummaryBindingBase;
import app.ui.common.BaseViewHolder;

public final class ProductItemBinder extends BaseViewHolder {
    public static final int viewType;
    public final ProductGridAdapter owner;
    public final ProductSummaryBindingBase binding;

    static {
        viewType = 0;
    }

    public ProductItemBinder(ProductGridAdapter owner, ProductSummaryBindingBase binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
