/*
 * View holder for an order list row: the binding's root field is the item view, and the
 * OrderListAdapter is kept as parent.
 */
package app.orders;

import app.ui.common.BaseViewHolder;

import app.databinding.OrderItemBindingBase;

public final class ImageBinding extends BaseViewHolder {
    public final OrderItemBindingBase binding;
    public final OrderListAdapter parent;
    public static final int TYPE_DEFAULT = 0;

    public ImageBinding(OrderListAdapter parent, OrderItemBindingBase binding) {
        super(binding.root);
        this.parent = parent;
        this.binding = binding;
    }
}
