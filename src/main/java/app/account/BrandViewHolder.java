/*
 * A view holder that hands the root of a color swatch binding to the base holder and keeps the
 * binding and its owning wish list adapter as fields.
 */
package app.account;

import app.ui.common.BaseViewHolder;
import app.databinding.ColorSwatchBinding;

public final class BrandViewHolder extends BaseViewHolder {
    public final ColorSwatchBinding binding;
    public final WishListAdapter owner;

    public static final int viewType = 0;

    public BrandViewHolder(WishListAdapter adapter, ColorSwatchBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
