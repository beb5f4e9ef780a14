package app.clicks;

import app.ui.common.BaseViewHolder;

import domain.CheckoutStep;

public final class ComponentWrapper extends BaseViewHolder {

    public final PhoneCodeAdapter parent;

    public final CheckoutStep dependencies;

    public ComponentWrapper(PhoneCodeAdapter itemList, CheckoutStep arrowIndex) {
        // Passing a null step throws here, because its root becomes the item view.
        super(arrowIndex.getRoot());
        this.parent = itemList;
        this.dependencies = arrowIndex;
    }
}
