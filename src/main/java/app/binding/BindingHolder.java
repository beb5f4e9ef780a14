/*
 * View holder for an image card item: the item view is the binding's root, and the ImageUrlAdapter
 * is kept alongside the binding.
 */
package app.binding;

import app.ui.common.BaseViewHolder;

import app.databinding.ItemCardImagesBinding;

public final class BindingHolder extends BaseViewHolder {
    public final ItemCardImagesBinding binding;
    public final ImageUrlAdapter viewModel;

    public BindingHolder(ImageUrlAdapter viewModel, ItemCardImagesBinding binding) {
        // The root view must exist before the superclass runs, so the holder's view is always the
        // binding's root.
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
    }
}
