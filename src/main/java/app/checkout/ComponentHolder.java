/*
 * View holder for one address row. It keeps the owning AddressAdapter and the row binding, whose
 * root view becomes the holder's item view.
 */
package app.checkout;

import app.ui.common.BaseViewHolder;
import com.levelshoes.databinding.ItemAddressBinding;

public final class ComponentHolder extends BaseViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final AddressAdapter owner;
    public final ItemAddressBinding componentManager;

    public ComponentHolder(AddressAdapter addressAdapter, ItemAddressBinding itemAddressBinding) {
        // The binding must be inflated before construction, since its root view is handed to the
        // base holder.
        super(itemAddressBinding.getRoot());
        this.owner = addressAdapter;
        this.componentManager = itemAddressBinding;
    }
}
