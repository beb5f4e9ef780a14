/*
 * ViewHolder for a HistoryItemBaseBinding row, using its root as the item view and keeping the
 * binding plus the GiftCardHistoryAdapter that owns it for later binding.
 */
package app.myaccount;

import app.ui.common.BaseViewHolder;
import app.databinding.HistoryItemBaseBinding;

public final class MyAccountCreditItemHolder extends BaseViewHolder {
    public final GiftCardHistoryAdapter owner;
    public final HistoryItemBaseBinding binding;

    public MyAccountCreditItemHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, HistoryItemBaseBinding historyItemBaseBinding) {
        super(historyItemBaseBinding.getRoot());
        this.owner = giftCardHistoryAdapter;
        this.binding = historyItemBaseBinding;
    }
}
