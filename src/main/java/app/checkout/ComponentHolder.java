package app.checkout;

import app.ui.common.BaseViewHolder;
import databinding.ConfirmButtonBinding;

public final class ComponentHolder extends BaseViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final AddressAdapter owner;
    public final ConfirmButtonBinding componentManager;

    public ComponentHolder(AddressAdapter addressAdapter, ConfirmButtonBinding confirmButtonBinding) {
        // The item view is the binding's root, so the binding must already be inflated when this
        // holder is built.
        super(confirmButtonBinding.getRoot());
        this.owner = addressAdapter;
        this.componentManager = confirmButtonBinding;
    }
}
