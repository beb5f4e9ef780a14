/*
 * Holds one product row of the search results, keeping the adapter that created it and the product
 * summary binding whose root view becomes the holder's item view.
 */
package app.search;

import app.databinding.ProductSummaryBindingBase;
import app.ui.common.BaseViewHolder;

public final class SearchProductItemHolder extends BaseViewHolder {
    public static final int viewType;
    public final SearchProductAdapter2 owner;
    public final ProductSummaryBindingBase binding;

    static {
        viewType = 0;
    }

    public SearchProductItemHolder(SearchProductAdapter2 owner, ProductSummaryBindingBase binding) {
        // The binding's root becomes the holder's view, so the binding must be non-null here.
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
