/*
 * View holder for CategoryItemsAdapter rows showing a typed search result: keeps the owning
 * adapter and binding, wraps the binding's root view, and fixes viewType at 0.
 */
package app.search;

import app.databinding.ItemTypedSearchResultBinding;
import app.ui.common.BaseViewHolder;

public final class ProductItemHolder extends BaseViewHolder {
    public static final int viewType;
    public final CategoryItemsAdapter owner;
    public final ItemTypedSearchResultBinding binding;

    static {
        viewType = 0;
    }

    public ProductItemHolder(CategoryItemsAdapter owner, ItemTypedSearchResultBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
