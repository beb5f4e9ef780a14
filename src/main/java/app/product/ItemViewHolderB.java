package app.product;

import app.databinding.TitleDescriptionBindingBase;
import app.ui.common.BaseViewHolder;

/**
 * Holds the adapter and binding; the item view is the binding's root.
 */
public final class ItemViewHolderB extends BaseViewHolder {
    public final FaqTitlesAdapter adapter;
    public final TitleDescriptionBindingBase binding;

    public ItemViewHolderB(FaqTitlesAdapter faqTitlesAdapter, TitleDescriptionBindingBase titleDescriptionBindingBase) {
        super(titleDescriptionBindingBase.getRoot());
        this.adapter = faqTitlesAdapter;
        this.binding = titleDescriptionBindingBase;
    }
}
