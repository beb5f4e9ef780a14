/*
 * View holder that keeps its PhoneCodeAdapter and ItemPhoneCodeBinding in public final fields and
 * passes the binding's root view to BaseViewHolder.
 */
package app.clicks;

import app.ui.common.BaseViewHolder;

import com.levelshoes.databinding.ItemPhoneCodeBinding;

public final class ComponentWrapper extends BaseViewHolder {

    public final PhoneCodeAdapter parent;

    public final ItemPhoneCodeBinding dependencies;

    public ComponentWrapper(PhoneCodeAdapter itemList, ItemPhoneCodeBinding arrowIndex) {
        super(arrowIndex.getRoot());
        this.parent = itemList;
        this.dependencies = arrowIndex;
    }
}
