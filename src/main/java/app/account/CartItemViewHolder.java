package app.account;

import app.ui.common.BaseViewHolder;

/**
 * Keeps the LanguageAdapter passed in and its binding; viewType is 0.
 */
public final class CartItemViewHolder extends BaseViewHolder {
    public final c5.l_2 binding;
    public final LanguageAdapter owner;
    public static final int viewType = 0;

    public CartItemViewHolder(LanguageAdapter adapter, c5.l_2 binding) {
        super(binding.q());
        this.owner = adapter;
        this.binding = binding;
    }
}
