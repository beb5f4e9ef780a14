package app.bag2;

import app.ui.common.BaseViewHolder;
import app.push.core.RichPushBuilder;

/**
 * Row holder whose item view is the layout the builder returns at construction.
 */
public final class BagItemHolder extends BaseViewHolder {
    public final SizeGuideAdapter owner;
    public final RichPushBuilder binding;

    public BagItemHolder(SizeGuideAdapter sizeGuideAdapter, RichPushBuilder richPushBuilder) {
        super(richPushBuilder.getLayout());
        this.owner = sizeGuideAdapter;
        this.binding = richPushBuilder;
    }
}
