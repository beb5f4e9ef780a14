package app.orders;

import app.ui.common.BaseViewHolder;

import app.databinding.ItemOrderDetailsBinding;

public final class ItemBinding extends BaseViewHolder {
    public final ItemOrderDetailsBinding binding;
    public final OrderDetailsAdapter parent;
    public static final int TYPE_DEFAULT = 0;

    public ItemBinding(OrderDetailsAdapter parent, ItemOrderDetailsBinding binding) {
        // The item view is the binding's root; parent is the owning adapter.
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
