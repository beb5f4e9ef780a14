/*
 * Product summary row holder for SearchProductAdapter that passes the binding's root view to
 * BaseViewHolder and keeps the binding and the owning adapter as fields.
 */
package app.search;

import app.databinding.ProductSummaryBindingBase;
import app.ui.common.BaseViewHolder;

public final class ListItemViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SearchProductAdapter owner;
    public final ProductSummaryBindingBase binding;

    public ListItemViewHolder(SearchProductAdapter owner, ProductSummaryBindingBase binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
