package addressedit;

import app.lifecycle2.ChangePasswordBinding;

/**
 * Passes the binding's root view b() to super and keeps the adapter and binding.
 */
public final class AddressFieldViewHolder extends app.ui.common.BaseViewHolder {
    public final AddressSectionAdapter option;
    public final ChangePasswordBinding state;

    public AddressFieldViewHolder(AddressSectionAdapter addressSectionAdapter, ChangePasswordBinding changePasswordBinding) {
        super(changePasswordBinding.b());
        this.option = addressSectionAdapter;
        this.state = changePasswordBinding;
    }
}
