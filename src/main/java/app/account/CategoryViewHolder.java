/*
 * A view holder that hands the root of a link text binding to the base holder and keeps the
 * binding and its owning wish list adapter as fields.
 */
package app.account;

import app.ui.common.BaseViewHolder;
import app.databinding.LinkTextBindingImpl;

public final class CategoryViewHolder extends BaseViewHolder {
    public final LinkTextBindingImpl binding;
    public final WishListAdapter owner;

    public static final int viewType = 0;

    public CategoryViewHolder(WishListAdapter adapter, LinkTextBindingImpl binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
