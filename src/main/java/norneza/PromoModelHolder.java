/*
 * Row holder that gives BaseViewHolder the root of a ProductInfoBinding and keeps that binding
 * together with its owning SimilarProductsAdapter; getBinding returns that same binding, and
 * viewType is fixed at 0.
 */
package norneza;

import app.databinding.ProductInfoBinding;
import app.ui.common.BaseViewHolder;

public final class PromoModelHolder extends BaseViewHolder {

    public static final int viewType;
    public final ProductInfoBinding item;
    public final SimilarProductsAdapter owner;

    public PromoModelHolder(SimilarProductsAdapter owner, ProductInfoBinding item) {
        super(item.getRoot());
        this.owner = owner;
        this.item = item;
    }

    /** The row's binding, under the name the click listeners use. */
    public ProductInfoBinding getBinding() {
        return item;
    }

    static {
        viewType = 0;
    }
}
