/*
 * A view holder that hands the root of a summary text binding to the base holder and keeps the
 * binding and its owning address list adapter as fields.
 */
package app.account;

import app.ui.common.BaseViewHolder;
import app.databinding.SummaryTextsBinding;

public final class ProductViewHolder extends BaseViewHolder {
    public final SummaryTextsBinding binding;
    public final AddressListAdapter owner;

    public ProductViewHolder(AddressListAdapter adapter, SummaryTextsBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
