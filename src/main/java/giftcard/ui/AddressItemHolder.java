package giftcard.ui;

import app.ui.common.BaseViewHolder;
import app.databinding.EmirateBinding;

public final class AddressItemHolder extends BaseViewHolder {

    public final EmirateBinding item;

    /**
     * The binding root becomes the holder's item view, and the adapter is kept beside it.
     */
    public AddressItemHolder(GiftCardValuesAdapter viewModel, EmirateBinding itemView) {
        super(itemView.root);
        this.viewModel = viewModel;
        item = itemView;
    }

    public final GiftCardValuesAdapter viewModel;
}
