package app.binding;

import app.ui.common.BaseViewHolder;

import app.address.AddressFieldBinding;

/**
 * View holder whose item view is the root of the given binding.
 */
public final class BindingHolder extends BaseViewHolder {
    public final AddressFieldBinding binding;
    public final ImageUrlAdapter viewModel;

    public BindingHolder(ImageUrlAdapter viewModel, AddressFieldBinding binding) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
    }
}
