package app.orders;

import app.ui.common.BaseViewHolder;

import app.databinding.GiftCardFormBinding;

public final class ItemBinding extends BaseViewHolder {
    public final GiftCardFormBinding binding;
    public final OrderDetailsAdapter parent;
    public static final int TYPE_DEFAULT = 0;

    public ItemBinding(OrderDetailsAdapter parent, GiftCardFormBinding binding) {
        // The item view is formLayout rather than a root view; parent is the owning adapter.
        super(binding.formLayout);
        this.parent = parent;
        this.binding = binding;
    }
}
