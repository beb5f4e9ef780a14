/*
 * Binds the four views of view_pickup_address_order_success: address and directions texts plus a
 * note container and its text. inflate creates the layout from its resource and passes the root to
 * bind. bind resolves each id in order, casts the root to ConstraintLayout and builds the binding.
 * If an id cannot be resolved, it throws NullPointerException naming the first such id. No state
 * is kept beyond the view references.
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
 * Binding of view_pickup_address_order_success: the pick-up store address on the order success
 * screen.
 */
public final class ViewPickupAddressOrderSuccessBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; callers add it to their hierarchy when it was not
     * attached during inflate.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textAddress;

    @NonNull
    public final MaterialTextView textDirections;

    @NonNull
    public final ConstraintLayout constraintNote;

    @NonNull
    public final MaterialTextView textNote;

    /**
     * Only bind calls this, after checking all four views.
     */
    private ViewPickupAddressOrderSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textAddress, @NonNull MaterialTextView textDirections, @NonNull ConstraintLayout constraintNote, @NonNull MaterialTextView textNote) {
        this.rootView = rootView;
        this.textAddress = textAddress;
        this.textDirections = textDirections;
        this.constraintNote = constraintNote;
        this.textNote = textNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPickupAddressOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPickupAddressOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with attachToRoot false gives the root layout parameters from parent
        // without adding it; the explicit addView below is the only attach.
        View root = inflater.inflate(R.layout.view_pickup_address_order_success, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true ends in NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPickupAddressOrderSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips past the return to the error path below, with id left at the failed
        // lookup.
        missingId: {
            id = R.id.textAddress;
            MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.textDirections;
            MaterialTextView textDirections = ViewBindings.findChildViewById(rootView, id);
            if (textDirections == null) {
                break missingId;
            }

            id = R.id.constraintNote;
            ConstraintLayout constraintNote = ViewBindings.findChildViewById(rootView, id);
            if (constraintNote == null) {
                break missingId;
            }

            id = R.id.textNote;
            MaterialTextView textNote = ViewBindings.findChildViewById(rootView, id);
            if (textNote == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ViewPickupAddressOrderSuccessBinding((ConstraintLayout) rootView, textAddress, textDirections, constraintNote, textNote);
        }
        // getResourceName gives the full name for id. If textNote is the view not found, the
        // message ends with the name of R.id.textNote.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
