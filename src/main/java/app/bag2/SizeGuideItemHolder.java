/*
 * ViewHolder whose item view is the EmirateBinding root; it keeps that binding and the
 * SizeGuideHeaderAdapter it belongs to for use when binding rows.
 */
package app.bag2;

import app.ui.common.BaseViewHolder;
import app.databinding.EmirateBinding;

public final class SizeGuideItemHolder extends BaseViewHolder {
    public final SizeGuideHeaderAdapter owner;
    public final EmirateBinding binding;

    public SizeGuideItemHolder(SizeGuideHeaderAdapter sizeGuideHeaderAdapter, EmirateBinding emirateBinding) {
        super(emirateBinding.root);
        this.owner = sizeGuideHeaderAdapter;
        this.binding = emirateBinding;
    }
}
