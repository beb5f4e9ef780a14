package app.account;

import app.ui.common.BaseViewHolder;
import app.databinding.ItemWishlistBinding;

/**
 * Keeps the WishListAdapter passed in; the item view is binding.root, and viewType is 0.
 */
public final class BrandViewHolder extends BaseViewHolder {
    public final ItemWishlistBinding binding;
    public final WishListAdapter owner;

    public static final int viewType = 0;

    public BrandViewHolder(WishListAdapter adapter, ItemWishlistBinding binding) {
        super(binding.root);
        this.owner = adapter;
        this.binding = binding;
    }
}
