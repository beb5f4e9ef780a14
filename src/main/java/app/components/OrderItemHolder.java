/*
 * View holder that keeps its NoContentBinding and gives that binding's root view to the base
 * holder as the item view.
 */
package app.components;

import app.ui.common.BaseViewHolder;

import app.databinding.NoContentBinding;

public final class OrderItemHolder extends BaseViewHolder {
    public final NoContentBinding binding;

    public OrderItemHolder(NoContentBinding noContentBinding) {
        super(noContentBinding.getRoot());
        this.binding = noContentBinding;
    }
}
