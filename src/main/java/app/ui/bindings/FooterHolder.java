/*
 * Acts as a view holder that uses the contact info header binding's root as its item view and
 * keeps the binding for filling its views.
 */
package app.ui.bindings;

import app.ui.common.BaseViewHolder;

import app.databinding.ContactInfoHeaderBinding;

public final class FooterHolder extends BaseViewHolder {
    public final ContactInfoHeaderBinding binding;

    public FooterHolder(ContactInfoHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
