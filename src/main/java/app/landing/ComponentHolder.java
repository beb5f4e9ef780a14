package app.landing;

import app.databinding.ItemActionsBinding;
import app.ui.common.BaseViewHolder;

/**
 * Keeps the adapter and the binding; the binding's root becomes the item view.
 */
public final class ComponentHolder extends BaseViewHolder {

    public final LandingCategoryAdapter component;

    public final ItemActionsBinding dependencies;

    public static final int FLAGS = 0;

    public ComponentHolder(LandingCategoryAdapter layoutRes, ItemActionsBinding inflater) {
        super(inflater.getRoot());
        this.component = layoutRes;
        this.dependencies = inflater;
    }
}
