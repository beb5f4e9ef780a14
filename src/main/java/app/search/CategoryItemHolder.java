/*
 * View holder for SearchSectionsAdapter rows: keeps the owning adapter and its
 * ListWithTextsBinding, uses the binding's root as the item view, and declares viewType as 0.
 */
package app.search;

import app.databinding.ListWithTextsBinding;
import app.ui.common.BaseViewHolder;

public final class CategoryItemHolder extends BaseViewHolder {
    public static final int viewType;
    public final SearchSectionsAdapter owner;
    public final ListWithTextsBinding binding;

    static {
        viewType = 0;
    }

    public CategoryItemHolder(SearchSectionsAdapter owner, ListWithTextsBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
