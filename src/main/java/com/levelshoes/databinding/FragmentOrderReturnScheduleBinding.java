/*
 * Wraps the return-schedule layout so callers reach its toolbar, item and slot lists, pick-up
 * address texts, refund texts, book-return button and progress bar through final fields instead of
 * doing their own ID lookups. Either inflate overload inflates the layout detached, optionally
 * adds it to a parent and hands it to bind. bind finds the twelve children in a fixed order and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_order_return_schedule: the items being returned, the pick-up address, the
 * pick-up schedules, the refund total and the button that books the return.
 */
public final class FragmentOrderReturnScheduleBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the passed view to
     * ConstraintLayout, so a layout whose top view has another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final MaterialTextView textReturnItems;
    @NonNull
    public final RecyclerView recycleViewImages;
    @NonNull
    public final MaterialTextView textPickUpAddress;
    @NonNull
    public final MaterialTextView textPickUpAddressValue;
    @NonNull
    public final MaterialTextView textSchedulePickUp;
    @NonNull
    public final RecyclerView recycleViewSlots;
    @NonNull
    public final MaterialTextView textRefundTotal;
    @NonNull
    public final MaterialTextView textTotalRefundValue;
    @NonNull
    public final MaterialTextView textAmountRefundDescription;
    @NonNull
    public final MaterialButton buttonBookReturn;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The book-return button under the names the schedule callbacks give it: it is enabled once a
     * schedule or time slot has been chosen.
     */
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Final and set once in the constructor, so it cannot be pointed at another view after
     * binding; anything done through it acts on the book-return button.
     */
    @NonNull
    public final MaterialButton continueButton;
    /**
     * Takes the views in the order bind found them; several parameters share the type
     * MaterialTextView, so swapping two arguments still compiles but binds a field to the wrong
     * view.
     */
    private FragmentOrderReturnScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull MaterialTextView textReturnItems, @NonNull RecyclerView recycleViewImages, @NonNull MaterialTextView textPickUpAddress, @NonNull MaterialTextView textPickUpAddressValue, @NonNull MaterialTextView textSchedulePickUp, @NonNull RecyclerView recycleViewSlots, @NonNull MaterialTextView textRefundTotal, @NonNull MaterialTextView textTotalRefundValue, @NonNull MaterialTextView textAmountRefundDescription, @NonNull MaterialButton buttonBookReturn, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textReturnItems = textReturnItems;
        this.recycleViewImages = recycleViewImages;
        this.textPickUpAddress = textPickUpAddress;
        this.textPickUpAddressValue = textPickUpAddressValue;
        this.textSchedulePickUp = textSchedulePickUp;
        this.recycleViewSlots = recycleViewSlots;
        this.textRefundTotal = textRefundTotal;
        this.textTotalRefundValue = textTotalRefundValue;
        this.textAmountRefundDescription = textAmountRefundDescription;
        this.buttonBookReturn = buttonBookReturn;
        this.progressBar = progressBar;
        // Both of these fields take the buttonBookReturn argument, so they have no lookup or
        // missing-ID check of their own and always refer to that same view.
        this.confirmButton = buttonBookReturn;
        this.continueButton = buttonBookReturn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderReturnScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout parameters from a
        // container until the caller adds getRoot to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderReturnScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the inflater returns the layout's
        // own root rather than the parent; a non-null parent still supplies layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.fragment_order_return_schedule, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderReturnScheduleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the view that was not found; only a full pass reaches the return inside
        // it.
        missingId: {
            id = R.id.toolbar;
            // The result type is inferred from the local, so a view with this ID but another class
            // fails with a ClassCastException here rather than reaching the null check.
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.textReturnItems;
            MaterialTextView textReturnItems = ViewBindings.findChildViewById(rootView, id);
            if (textReturnItems == null) {
                break missingId;
            }

            id = R.id.recycleViewImages;
            RecyclerView recycleViewImages = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewImages == null) {
                break missingId;
            }

            id = R.id.textPickUpAddress;
            MaterialTextView textPickUpAddress = ViewBindings.findChildViewById(rootView, id);
            if (textPickUpAddress == null) {
                break missingId;
            }

            id = R.id.textPickUpAddressValue;
            MaterialTextView textPickUpAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (textPickUpAddressValue == null) {
                break missingId;
            }

            id = R.id.textSchedulePickUp;
            MaterialTextView textSchedulePickUp = ViewBindings.findChildViewById(rootView, id);
            if (textSchedulePickUp == null) {
                break missingId;
            }

            id = R.id.recycleViewSlots;
            RecyclerView recycleViewSlots = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewSlots == null) {
                break missingId;
            }

            id = R.id.textRefundTotal;
            MaterialTextView textRefundTotal = ViewBindings.findChildViewById(rootView, id);
            if (textRefundTotal == null) {
                break missingId;
            }

            id = R.id.textTotalRefundValue;
            MaterialTextView textTotalRefundValue = ViewBindings.findChildViewById(rootView, id);
            if (textTotalRefundValue == null) {
                break missingId;
            }

            id = R.id.textAmountRefundDescription;
            MaterialTextView textAmountRefundDescription = ViewBindings.findChildViewById(rootView, id);
            if (textAmountRefundDescription == null) {
                break missingId;
            }

            id = R.id.buttonBookReturn;
            MaterialButton buttonBookReturn = ViewBindings.findChildViewById(rootView, id);
            if (buttonBookReturn == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentOrderReturnScheduleBinding((ConstraintLayout) rootView, toolbar, textReturnItems, recycleViewImages, textPickUpAddress, textPickUpAddressValue, textSchedulePickUp, recycleViewSlots, textRefundTotal, textTotalRefundValue, textAmountRefundDescription, buttonBookReturn, progressBar);
        }
        // Turns the ID left by the failed lookup into its resource name for the message; if the
        // progress bar is the first view not found, the name ends in id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
