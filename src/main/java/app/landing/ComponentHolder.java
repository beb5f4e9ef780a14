/*
 * View holder that keeps a LandingCategoryAdapter and an ItemShoppingBagEmptyBinding in public
 * fields and hands the binding's root view to BaseViewHolder; FLAGS is always 0.
 */
package app.landing;

import com.levelshoes.databinding.ItemShoppingBagEmptyBinding;
import app.ui.common.BaseViewHolder;

public final class ComponentHolder extends BaseViewHolder {

    public final LandingCategoryAdapter component;

    public final ItemShoppingBagEmptyBinding dependencies;

    public static final int FLAGS = 0;

    public ComponentHolder(LandingCategoryAdapter layoutRes, ItemShoppingBagEmptyBinding inflater) {
        super(inflater.getRoot());
        this.component = layoutRes;
        this.dependencies = inflater;
    }
}
