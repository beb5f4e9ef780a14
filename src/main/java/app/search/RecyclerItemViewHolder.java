package app.search;

import app.databinding.RecyclerBaseBinding;
import app.ui.common.h2_2;

/**
 * View holder whose item view is the root of its RecyclerBaseBinding.
 */
public final class RecyclerItemViewHolder extends h2_2 {
    public final RecyclerBaseBinding binding;

    public RecyclerItemViewHolder(RecyclerBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
