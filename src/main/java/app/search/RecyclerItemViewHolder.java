/*
 * Generic holder that hands the RecyclerBaseBinding's root view to BaseViewHolder and keeps the
 * binding.
 */
package app.search;

import app.databinding.RecyclerBaseBinding;
import app.ui.common.BaseViewHolder;

public final class RecyclerItemViewHolder extends BaseViewHolder {
    public final RecyclerBaseBinding binding;

    public RecyclerItemViewHolder(RecyclerBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
