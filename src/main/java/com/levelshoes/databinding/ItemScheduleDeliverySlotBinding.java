/*
 * Binds item_schedule_delivery_slot: a ConstraintLayout root with a radio button, status and
 * description texts, and a RecyclerView for time slots. inflate hands the new root to bind, which
 * finds the four views by id in order and throws naming the first one that is absent. The radio
 * button is reachable both through its public field and through getSlotRadioButton, which return
 * the same object.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_schedule_delivery_slot.
 */
public final class ItemScheduleDeliverySlotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final MaterialTextView textStatus;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final RecyclerView recyclerViewTimeSlots;

    /**
     * Only bind calls this, after every lookup has succeeded, so all four fields hold non-null
     * views.
     */
    private ItemScheduleDeliverySlotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView textStatus, @NonNull MaterialTextView textDescription, @NonNull RecyclerView recyclerViewTimeSlots) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.textStatus = textStatus;
        this.textDescription = textDescription;
        this.recyclerViewTimeSlots = recyclerViewTimeSlots;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The slot's radio button, under the name the slot check listener uses. */
    @NonNull
    public MaterialRadioButton getSlotRadioButton() {
        // Returns the same object as the radioButton field, with no copy or lookup.
        return radioButton;
    }

    @NonNull
    public static ItemScheduleDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleDeliverySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used by the inflater for layout params. addView below does the attaching,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_schedule_delivery_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleDeliverySlotBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so if the RecyclerView is missing, the break leaves id at
        // R.id.recyclerViewTimeSlots.
        int id;
        missingId: {
            id = R.id.radioButton;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.textStatus;
            MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.recyclerViewTimeSlots;
            RecyclerView recyclerViewTimeSlots = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTimeSlots == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null. The root cast throws a
            // ClassCastException for a root that is not a ConstraintLayout.
            return new ItemScheduleDeliverySlotBinding((ConstraintLayout) rootView, radioButton, textStatus, textDescription, recyclerViewTimeSlots);
        }
        // Converts the int id to its resource name so the message shows a layout id rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
