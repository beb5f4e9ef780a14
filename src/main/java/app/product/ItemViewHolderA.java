package app.product;

import app.databinding.SizeItemBinding;
import app.ui.common.BaseViewHolder;

public final class ItemViewHolderA extends BaseViewHolder {
    /**
     * Holds the adapter and binding; the item view is the binding's root.
     */
    public final SizeGuideAdapter adapter;
    public final SizeItemBinding binding;

    public ItemViewHolderA(SizeGuideAdapter sizeGuideAdapter, SizeItemBinding sizeItemBinding) {
        super(sizeItemBinding.getRoot());
        this.adapter = sizeGuideAdapter;
        this.binding = sizeItemBinding;
    }
}
