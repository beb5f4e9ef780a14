/*
 * Row holder that gives BaseViewHolder the root of a TextLinkBindingBase and keeps that binding
 * together with its owning SimilarProductsAdapter; viewType is fixed at 0 by the static block.
 */
package norneza;

import app.databinding.TextLinkBindingBase;
import app.ui.common.BaseViewHolder;

public final class ProductModelHolder extends BaseViewHolder {

    public static final int viewType;
    public final TextLinkBindingBase item;
    public final SimilarProductsAdapter owner;

    public ProductModelHolder(SimilarProductsAdapter owner, TextLinkBindingBase item) {
        super(item.getRoot());
        this.owner = owner;
        this.item = item;
    }

    static {
        viewType = 0;
    }
}
