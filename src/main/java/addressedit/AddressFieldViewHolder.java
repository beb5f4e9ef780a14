package addressedit;

import com.levelshoes.databinding.ItemAddressSectionBinding;

/**
 * A section row of the address form; the binding's root is the item view, and the section adapter
 * is kept.
 */
public final class AddressFieldViewHolder extends app.ui.common.BaseViewHolder {
    public final AddressSectionAdapter option;
    public final ItemAddressSectionBinding state;

    public AddressFieldViewHolder(AddressSectionAdapter addressSectionAdapter, ItemAddressSectionBinding binding) {
        super(binding.getRoot());
        this.option = addressSectionAdapter;
        this.state = binding;
    }

    /** The row's current place in the adapter, read when a field changes. */
    public int currentPosition() {
        return getBindingAdapterPosition();
    }
}
