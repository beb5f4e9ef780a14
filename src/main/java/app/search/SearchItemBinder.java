/*
 * View holder for ClickableCategoriesAdapter suggestion rows, keeping the owning adapter and
 * binding and using the binding's root as the item view.
 */
package app.search;

import app.databinding.SearchSuggestionBindingBase;
import app.ui.common.BaseViewHolder;

public final class SearchItemBinder extends BaseViewHolder {
    public final ClickableCategoriesAdapter owner;
    public final SearchSuggestionBindingBase binding;

    public SearchItemBinder(ClickableCategoriesAdapter owner, SearchSuggestionBindingBase binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
