package app.giftmessage;

import app.lifecycle2.ChangePasswordBinding;
import app.ui.common.BaseViewHolder;

/**
 * Row holder for PackagingOptionsAdapter. The binding's root becomes the item view, and the owner
 * adapter is kept.
 */
public final class GiftMessageViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PackagingOptionsAdapter owner;
    public final ChangePasswordBinding binding;

    public GiftMessageViewHolder(PackagingOptionsAdapter owner, ChangePasswordBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
