package app.bag;

import app.databinding.TextSizeBinding;
import app.ui.common.BaseViewHolder;

/**
 * View holder whose item view is the binding's rootLayout; it keeps both the adapter and the
 * binding.
 */
public final class ShoppingBagContext extends BaseViewHolder {
    public final PriceBreakdownAdapter owner;
    public final TextSizeBinding config;

    public ShoppingBagContext(PriceBreakdownAdapter priceBreakdownAdapter, TextSizeBinding bottomsheetBottomsheetProductRatingBinding) {
        super(bottomsheetBottomsheetProductRatingBinding.rootLayout);
        this.owner = priceBreakdownAdapter;
        this.config = bottomsheetBottomsheetProductRatingBinding;
    }
}
