/*
 * View holder for SearchProductsAdapter items: keeps the owning adapter and product summary
 * binding, wraps the binding's root view, and declares viewType as 0.
 */
package app.search;

import app.databinding.ProductSummaryBindingBase;
import app.ui.common.BaseViewHolder;

public final class SearchItemHolder extends BaseViewHolder {
    public static final int viewType;
    public final SearchProductsAdapter owner;
    public final ProductSummaryBindingBase binding;

    static {
        viewType = 0;
    }

    public SearchItemHolder(SearchProductsAdapter owner, ProductSummaryBindingBase binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
