/*
 * View holder that keeps the GridViewBaseBinding it was built from and gives that binding's root
 * view to the base holder as its item view.
 */
package app.components;

import app.ui.common.BaseViewHolder;

import app.databinding.GridViewBaseBinding;

public final class CartItemHolder extends BaseViewHolder {
    public final GridViewBaseBinding binding;

    public CartItemHolder(GridViewBaseBinding gridViewBaseBinding) {
        super(gridViewBaseBinding.getRoot());
        this.binding = gridViewBaseBinding;
    }
}
