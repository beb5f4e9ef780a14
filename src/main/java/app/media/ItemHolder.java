/*
 * View holder that keeps its image pager adapter and binding, passes the binding's root view to
 * the base holder, and exposes a constant defaultFlags of 0.
 */
package app.media;

import app.ui.common.BaseViewHolder;

import app.databinding.ItemMediaProductViewPagerBinding;

public final class ItemHolder extends BaseViewHolder {
    public final ImagePagerAdapter owner;

    public final ItemMediaProductViewPagerBinding binding;

    public static final int defaultFlags=0;

    public ItemHolder(ImagePagerAdapter imagePagerAdapter,ItemMediaProductViewPagerBinding binding){
        super(binding.getRoot());
        this.owner=imagePagerAdapter;
        this.binding=binding;
    }
}
