/*
 * View holder tying a ServicesAdapter to an ItemServicesBinding; it passes the binding's root view
 * to BaseViewHolder, and FLAGS is always 0.
 */
package app.services;

import app.ui.common.BaseViewHolder;
import app.databinding.ItemServicesBinding;

public final class ActivityComponentHolder extends BaseViewHolder {

    public final ServicesAdapter component;

    public final ItemServicesBinding module;

    public static final int FLAGS = 0;

    public ActivityComponentHolder(ServicesAdapter layoutRes, ItemServicesBinding inflater) {
        super(inflater.getRoot());
        this.component = layoutRes;
        this.module = inflater;
    }
}
