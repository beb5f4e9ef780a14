package app.orderreview2;

import app.ui.common.BaseViewHolder;
import com.levelshoes.databinding.ItemStoreHoursBinding;

/**
 * View holder for StoreHoursAdapter. Its item view is the binding's root text view.
 */
public final class TextViewHolder extends BaseViewHolder {

    public final StoreHoursAdapter owner;

    public final ItemStoreHoursBinding binding;

    public TextViewHolder(StoreHoursAdapter storeHoursAdapter, ItemStoreHoursBinding binding) {
        super(binding.getRoot());

        this.owner = storeHoursAdapter;

        this.binding = binding;
    }
}
