/*
 * View holder that wraps a LayoutBaseBinding and uses its root as the item view.
 */
package app.home.banner;

import app.ui.common.BaseViewHolder;

import app.databinding.LayoutBaseBinding;

public final class DetailBinding extends BaseViewHolder {
    public final LayoutBaseBinding binding;

    public DetailBinding(LayoutBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
