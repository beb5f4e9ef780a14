/*
 * Holder for a list section row in SearchSectionsAdapter2. It is built on the ListBindingBase root
 * view and keeps the binding and the owning adapter.
 */
package app.search;

import app.databinding.ListBindingBase;
import app.ui.common.BaseViewHolder;

public final class SectionListViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SearchSectionsAdapter2 owner;
    public final ListBindingBase binding;

    public SectionListViewHolder(SearchSectionsAdapter2 owner, ListBindingBase binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
