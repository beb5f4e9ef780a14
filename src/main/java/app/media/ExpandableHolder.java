/*
 * View holder that keeps its media pager adapter and binding, and hands the binding's root view to
 * the base holder.
 */
package app.media;

import app.ui.common.BaseViewHolder;

import app.databinding.ItemMediaProductBinding;

public final class ExpandableHolder extends BaseViewHolder {
    public final MediaPagerAdapter owner;

    public final ItemMediaProductBinding binding;

    public ExpandableHolder(MediaPagerAdapter mediaPagerAdapter, ItemMediaProductBinding binding){
        super(binding.getRoot());
        this.owner=mediaPagerAdapter;
        this.binding=binding;
    }
}
