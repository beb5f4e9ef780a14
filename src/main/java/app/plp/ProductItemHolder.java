/*
 * View holder that keeps its ProductTabsBinding and the owning ProductGridAdapter, and gives the
 * binding's root view to the base holder. It exposes a view type constant of 0.
 */
package app.plp;

import app.ui.common.BaseViewHolder;

import app.databinding.ProductTabsBinding;

public final class ProductItemHolder extends BaseViewHolder {
    public final ProductTabsBinding binding;
    public final ProductGridAdapter header;
    public static final int viewType = 0;

    public ProductItemHolder(ProductGridAdapter productGridAdapter, ProductTabsBinding productTabsBinding) {
        super(productTabsBinding.root);
        this.header = productGridAdapter;
        this.binding = productTabsBinding;
    }
}
