package app.orderreview2;

import app.ui.common.BaseViewHolder;

import com.google.android.material.textview.MaterialTextView;

import app.databinding.ValueWrapper;

/**
 * View holder for StoreHoursAdapter. Its item view is the binding's data view.
 */
public final class TextViewHolder extends BaseViewHolder {

    public final StoreHoursAdapter owner;

    public final ValueWrapper binding;

    public TextViewHolder(StoreHoursAdapter storeHoursAdapter, ValueWrapper binding){
        // Throws ClassCastException if binding.data is not a MaterialTextView.
        super((MaterialTextView) binding.data);

        this.owner=storeHoursAdapter;

        this.binding=binding;
    }
}
