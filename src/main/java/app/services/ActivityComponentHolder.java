package app.services;

import app.ui.common.BaseViewHolder;
import app.databinding.IconTextBindingBase;

public final class ActivityComponentHolder extends BaseViewHolder {

    public final ServicesAdapter component;

    public final IconTextBindingBase module;

    public static final int FLAGS = 0;

    /**
     * Keeps the adapter and the binding; the binding's root field becomes the item view.
     */
    public ActivityComponentHolder(ServicesAdapter layoutRes, IconTextBindingBase inflater) {
        super(inflater.root);
        this.component = layoutRes;
        this.module = inflater;
    }
}
