package app.bag;

import app.ui.common.BaseViewHolder;
import com.levelshoes.databinding.ItemPriceBreakdownBinding;

/**
 * Row of the bag's price breakdown; it keeps both the adapter and the row's binding.
 */
public final class ShoppingBagContext extends BaseViewHolder {
    public final PriceBreakdownAdapter owner;
    public final ItemPriceBreakdownBinding config;

    public ShoppingBagContext(PriceBreakdownAdapter priceBreakdownAdapter, ItemPriceBreakdownBinding binding) {
        super(binding.getRoot());
        this.owner = priceBreakdownAdapter;
        this.config = binding;
    }
}
