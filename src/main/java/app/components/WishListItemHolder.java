/*
 * View holder that keeps its HeadingSubheadingCtaBaseBinding and gives the binding's root view to
 * the base holder as its item view. It also exposes a view type constant of 0 that callers can
 * read without an instance.
 */
package app.components;

import app.ui.common.BaseViewHolder;

import app.databinding.HeadingSubheadingCtaBaseBinding;

public final class WishListItemHolder extends BaseViewHolder {
    public final HeadingSubheadingCtaBaseBinding binding;
    public static final int viewType = 0;

    public WishListItemHolder(HeadingSubheadingCtaBaseBinding headingSubheadingCtaBaseBinding) {
        super(headingSubheadingCtaBaseBinding.getRoot());
        this.binding = headingSubheadingCtaBaseBinding;
    }
}
