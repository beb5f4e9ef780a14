/*
 * View holder that keeps its adapter and binding, and passes the binding's root field to the base
 * holder as the item view.
 */
package app.fragments;

import app.ui.common.BaseViewHolder;

import app.databinding.CityHeaderBinding;

public final class PreLovedViewHolder extends BaseViewHolder {
    public final PreLovedAdapter owner;

    public final CityHeaderBinding binding;
    public PreLovedViewHolder(PreLovedAdapter owner, CityHeaderBinding binding){
        super(binding.root);

        this.owner=owner;
        this.binding=binding;

    }
}
