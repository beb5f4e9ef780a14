/*
 * Keeps one gift card values row binding together with its adapter; the binding's root becomes the
 * holder's item view.
 */
package giftcard.ui;

import app.ui.common.BaseViewHolder;
import com.levelshoes.databinding.ItemGiftCardValuesBinding;

public final class AddressItemHolder extends BaseViewHolder {

    public final ItemGiftCardValuesBinding item;

    public AddressItemHolder(GiftCardValuesAdapter viewModel, ItemGiftCardValuesBinding itemView) {
        super(itemView.getRoot());
        this.viewModel = viewModel;
        item = itemView;
    }

    public final GiftCardValuesAdapter viewModel;
}
