/*
 * A view holder that hands the root of a language item binding to the base holder and keeps the
 * binding and its owning language adapter as fields.
 */
package app.account;

import app.ui.common.BaseViewHolder;
import com.levelshoes.databinding.ItemLanguageBinding;

public final class CartItemViewHolder extends BaseViewHolder {
    public final ItemLanguageBinding binding;
    public final LanguageAdapter owner;
    public static final int viewType = 0;

    public CartItemViewHolder(LanguageAdapter adapter, ItemLanguageBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
