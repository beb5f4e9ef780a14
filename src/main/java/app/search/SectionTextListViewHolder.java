/*
 * Holder for a text list section row in SearchSectionsAdapter2. It roots itself at the
 * ListWithTextsBinding's root view and keeps the binding and the adapter.
 */
package app.search;

import app.databinding.ListWithTextsBinding;
import app.ui.common.BaseViewHolder;

public final class SectionTextListViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SearchSectionsAdapter2 owner;
    public final ListWithTextsBinding binding;

    public SectionTextListViewHolder(SearchSectionsAdapter2 owner, ListWithTextsBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
