/*
 * View holder for a ProductGridAdapter row: the binding's root is the item view, and the parent
 * adapter is kept for later use.
 */
package app.home.banner;

import app.ui.common.BaseViewHolder;

import app.databinding.ContentBindingBase;

public final class ListBinding extends BaseViewHolder {
    public final ContentBindingBase binding;
    public final ProductGridAdapter parent;
    /**
     * A view type constant fixed at 0.
     */
    public static final int TYPE_DEFAULT = 0;

    public ListBinding(ProductGridAdapter parent, ContentBindingBase binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
