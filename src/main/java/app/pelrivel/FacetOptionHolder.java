/*
 * Holds an option row's inflated binding with the adapter that created it, so binding reads that
 * adapter's options and selection through the holder.
 */
package app.pelrivel;

import app.databinding.ImageTextBindingBase;
import app.ui.common.BaseViewHolder;

public final class FacetOptionHolder extends BaseViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final FacetOptionsAdapter owner;
    public final ImageTextBindingBase dependencies;

    public FacetOptionHolder(FacetOptionsAdapter designerListAdapter, ImageTextBindingBase imageTextBindingBase) {
        super(imageTextBindingBase.root);
        this.owner = designerListAdapter;
        this.dependencies = imageTextBindingBase;
    }
}
