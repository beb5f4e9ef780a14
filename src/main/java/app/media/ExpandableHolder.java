package app.media;

import app.ui.common.BaseViewHolder;

import bindings.ConfirmButtonBinding;

/**
 * View holder for MediaPagerAdapter. Its item view is the root of the supplied binding.
 */
public final class ExpandableHolder extends BaseViewHolder {
    public final MediaPagerAdapter owner;

    public final ConfirmButtonBinding binding;

    public ExpandableHolder(MediaPagerAdapter mediaPagerAdapter, ConfirmButtonBinding binding){
        super(binding.getRoot());
        this.owner=mediaPagerAdapter;
        this.binding=binding;
    }
}
