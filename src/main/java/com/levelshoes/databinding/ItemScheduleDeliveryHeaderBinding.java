/*
 * Binds item_schedule_delivery_header, a ConstraintLayout root with one title text view. Either
 * inflate overload ends in bind, which finds textTitle under the root or throws with its resource
 * name.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_schedule_delivery_header.
 */
public final class ItemScheduleDeliveryHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Reached only from bind after textTitle was found, so neither field is null.
     */
    private ItemScheduleDeliveryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleDeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleDeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here and addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_schedule_delivery_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleDeliveryHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a break can only mean textTitle is missing, and id already
            // holds its value for the message.
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new ItemScheduleDeliveryHeaderBinding((ConstraintLayout) rootView, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
