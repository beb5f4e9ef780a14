/*
 * Holds typed references to the views of the item_shipment layout: a title text and a nested
 * product list. Both inflate overloads end in bind, and callers may also call bind directly. bind
 * looks up each required child by id and builds the holder only when every lookup succeeds;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_shipment.
 */
public final class ItemShipmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final RecyclerView recyclerViewProducts;

    private ItemShipmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull RecyclerView recyclerViewProducts) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.recyclerViewProducts = recyclerViewProducts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the layout's own root
        // instead of the parent, while a given parent still shapes the layout params. Attaching is
        // done by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShipmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the missing view. For
        // example, if textTitle is found but the list is not, the message ends in
        // :id/recyclerViewProducts.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.recyclerViewProducts;
            RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProducts == null) {
                break missingId;
            }

            return new ItemShipmentBinding((ConstraintLayout) rootView, textTitle, recyclerViewProducts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
