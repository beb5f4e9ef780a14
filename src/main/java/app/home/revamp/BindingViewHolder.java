/*
 * View holder pairing a LinkRowBindingBase with its SimilarProductsAdapter; the binding's root
 * view is given to BaseViewHolder as the item view.
 */
package app.home.revamp;

import app.ui.common.BaseViewHolder;

import app.databinding.LinkRowBindingBase;

public final class BindingViewHolder extends BaseViewHolder {
    public final LinkRowBindingBase binding;
    public final SimilarProductsAdapter host;

    public BindingViewHolder(SimilarProductsAdapter similarProductsAdapter, LinkRowBindingBase linkRowBindingBase) {
        super(linkRowBindingBase.getRoot());
        this.host = similarProductsAdapter;
        this.binding = linkRowBindingBase;
    }
}
