/*
 * Binds item_schedule_delivery_products, a ConstraintLayout root holding one RecyclerView. inflate
 * passes the new root to bind, which finds the RecyclerView by id or throws with that id's
 * resource name.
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

import com.levelshoes.R;

/**
 * Binding of item_schedule_delivery_products.
 */
public final class ItemScheduleDeliveryProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The nested RecyclerView, found by id under the root and distinct from it.
     */
    @NonNull
    public final RecyclerView recyclerViewProducts;

    private ItemScheduleDeliveryProductsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerViewProducts) {
        this.rootView = rootView;
        this.recyclerViewProducts = recyclerViewProducts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleDeliveryProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleDeliveryProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params only. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_schedule_delivery_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleDeliveryProductsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup. A null result breaks out with id still set to
            // R.id.recyclerViewProducts.
            id = R.id.recyclerViewProducts;
            RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProducts == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a ConstraintLayout. Any other class
            // throws a ClassCastException here.
            return new ItemScheduleDeliveryProductsBinding((ConstraintLayout) rootView, recyclerViewProducts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
