/*
 * Turns the bottom_sheet_address layout into one object holding typed references to its title,
 * close button, scroll container, list and add-address text. Both inflate overloads end in bind,
 * which looks each view up beneath the root and calls the private constructor only once all five
 * are found. Every public field is therefore non-null on any instance, and the root must be a
 * ConstraintLayout because bind casts it to one.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of bottom_sheet_address.
 */
public final class BottomSheetAddressBinding implements ViewBinding {
    /**
     * Root of the sheet as passed to bind; handed back by getRoot and not exposed as a field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textAddressTitle;

    @NonNull
    public final AppCompatImageButton buttonClose;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final MaterialTextView textAddNewAddress;

    /**
     * Reachable only from bind, which passes views it has already checked for null.
     */
    private BottomSheetAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textAddressTitle, @NonNull AppCompatImageButton buttonClose, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycleView, @NonNull MaterialTextView textAddNewAddress) {
        this.rootView = rootView;
        this.textAddressTitle = textAddressTitle;
        this.buttonClose = buttonClose;
        this.nestedScrollView = nestedScrollView;
        this.recycleView = recycleView;
        this.textAddNewAddress = textAddNewAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root; attaching
        // is done by hand below, so a true flag with a null parent ends in a NullPointerException
        // from addView.
        View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of this block, id names that first missing view and later views are not searched. For
        // example, with recycleView absent, the break happens with id set to R.id.recycleView and
        // the title, button and scroll view already found are dropped.
        missingId: {
            id = R.id.textAddressTitle;
            MaterialTextView textAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAddressTitle == null) {
                break missingId;
            }

            id = R.id.buttonClose;
            AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.textAddNewAddress;
            MaterialTextView textAddNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddNewAddress == null) {
                break missingId;
            }

            return new BottomSheetAddressBinding((ConstraintLayout) rootView, textAddressTitle, buttonClose, nestedScrollView, recycleView, textAddNewAddress);
        }
        // Reached only after a break; the numeric id is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
