/*
 * Holds an item-package binding and its owning PackagingOptionsAdapter, and passes the binding's
 * root view to BaseViewHolder; VIEW_TYPE is the constant 0.
 */
package app.giftmessage;

import com.levelshoes.databinding.ItemPackageBinding;
import app.ui.common.BaseViewHolder;

public final class GiftMessageViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PackagingOptionsAdapter owner;
    public final ItemPackageBinding binding;

    public GiftMessageViewHolder(PackagingOptionsAdapter owner, ItemPackageBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
