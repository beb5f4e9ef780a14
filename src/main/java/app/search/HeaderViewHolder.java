/*
 * Row holder for SearchCategoryAdapter that passes the binding's root view to BaseViewHolder and
 * keeps references to both the binding and the owning adapter.
 */
package app.search;

import app.databinding.ItemNewCategorySearchBinding;
import app.ui.common.BaseViewHolder;

public final class HeaderViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SearchCategoryAdapter owner;
    public final ItemNewCategorySearchBinding binding;

    public HeaderViewHolder(SearchCategoryAdapter owner, ItemNewCategorySearchBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
