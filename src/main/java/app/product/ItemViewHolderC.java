package app.product;

import app.databinding.ProductSizeBaseBinding;
import app.ui.common.BaseViewHolder;

public final class ItemViewHolderC extends BaseViewHolder {
    /**
     * Always zero; the static initializer is its only assignment.
     */
    public static final int DEFAULT_VIEW_TYPE;
    public final SizeInfoAdapter adapter;
    public final ProductSizeBaseBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    /**
     * The item view passed up is the binding's root.
     */
    public ItemViewHolderC(SizeInfoAdapter sizeInfoAdapter, ProductSizeBaseBinding productSizeBaseBinding) {
        super(productSizeBaseBinding.getRoot());
        this.adapter = sizeInfoAdapter;
        this.binding = productSizeBaseBinding;
    }
}
