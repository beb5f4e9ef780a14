package app.pelrivel;

import app.databinding.ImageTextBindingBase;
import app.ui.common.BaseViewHolder;

/**
 * View holder that keeps the adapter that created it and the binding whose root view it wraps.
 */
public final class FacetOptionHolder extends BaseViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final FacetOptionsAdapter adapter;
    public final ImageTextBindingBase binding;

    public FacetOptionHolder(FacetOptionsAdapter facetOptionsAdapter, ImageTextBindingBase imageTextBindingBase) {
        super(imageTextBindingBase.root);
        this.adapter = facetOptionsAdapter;
        this.binding = imageTextBindingBase;
    }
}
