/*
 * Wraps the item_delivery_time_slot layout, whose one required view is a Chip. bind finds it and
 * stores it in two public fields, so both names refer to the same chip object.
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

import com.google.android.material.chip.Chip;
import com.levelshoes.R;

/**
 * Binding of item_delivery_time_slot: one delivery or pick-up time slot chip.
 */
public final class ItemDeliveryTimeSlotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The chip found by bind; slotChip holds this same reference, so a listener or text set
     * through either field acts on one view.
     */
    @NonNull
    public final Chip timeSlotValue;

    /** The same chip, under the name the slot click handler uses. */
    @NonNull
    public final Chip slotChip;

    private ItemDeliveryTimeSlotBinding(@NonNull ConstraintLayout rootView, @NonNull Chip timeSlotValue) {
        this.rootView = rootView;
        this.timeSlotValue = timeSlotValue;
        // Aliases the chip already found rather than doing a second lookup.
        this.slotChip = timeSlotValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, when requested, is the addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_delivery_time_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryTimeSlotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing chip leaves this id in place for the exception message.
            id = R.id.timeSlotValue;
            Chip timeSlotValue = ViewBindings.findChildViewById(rootView, id);
            if (timeSlotValue == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new ItemDeliveryTimeSlotBinding((ConstraintLayout) rootView, timeSlotValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
