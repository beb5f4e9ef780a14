/*
 * ViewHolder over a CityHeaderBinding's root view that keeps the binding and the
 * SizeSelectorAdapter owning it, letting row setup reach both.
 */
package app.bag2;

import app.ui.common.BaseViewHolder;
import app.databinding.CityHeaderBinding;

public final class SizeSelectorItemHolder extends BaseViewHolder {
    public static final int $stable = 0;
    public final SizeSelectorAdapter owner;
    public final CityHeaderBinding binding;

    public SizeSelectorItemHolder(SizeSelectorAdapter sizeSelectorAdapter, CityHeaderBinding binding) {
        super(binding.getRoot());
        this.owner = sizeSelectorAdapter;
        this.binding = binding;
    }
}
