/*
 * ViewHolder built on a NewItemSizeGuideBinding's root view that keeps the binding and its
 * SizeGuideAdapter, so binding code can reach both the views and the adapter.
 */
package app.bag2;

import app.ui.common.BaseViewHolder;
import app.databinding.NewItemSizeGuideBinding;

public final class BagItemHolder extends BaseViewHolder {
    public final SizeGuideAdapter owner;
    public final NewItemSizeGuideBinding binding;

    public BagItemHolder(SizeGuideAdapter sizeGuideAdapter, NewItemSizeGuideBinding richPushBuilder) {
        super(richPushBuilder.getRoot());
        this.owner = sizeGuideAdapter;
        this.binding = richPushBuilder;
    }
}
