package app.search;

import app.databinding.CardListBaseBinding;
import app.ui.common.BaseViewHolder;

/**
 * Holds a card list binding. The constructor sets listener and binding but leaves owner null.
 */
public final class BannerItemHolder extends BaseViewHolder {
    public SearchProductAdapter2 owner;
    public final SearchMainAdapter2 listener;
    public final CardListBaseBinding binding;

    public BannerItemHolder(SearchMainAdapter2 selection, CardListBaseBinding holder) {
        super(holder.root);
        this.listener = selection;
        this.binding = holder;
    }
}
