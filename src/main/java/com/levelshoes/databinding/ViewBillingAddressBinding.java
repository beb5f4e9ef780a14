/*
 * Binds the billing address view: a title, an icon, the address description, a change-address
 * text, a progress bar and an error text. inflate creates view_billing_address and passes its root
 * to bind, which resolves the six children in declaration order. The constructor then stores them
 * in final fields, so the set cannot change after binding. A missing child stops binding with a
 * NullPointerException whose message carries that child's resource name. A layout edit that drops
 * or renames an ID therefore fails on the first bind, not later when the field is used.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_billing_address.
 */
public final class ViewBillingAddressBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind is what fixes its type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final AppCompatImageView imageBillingAddress;

    @NonNull
    public final MaterialTextView textBillingAddressDescription;

    @NonNull
    public final MaterialTextView textChangeBillingAddress;

    @NonNull
    public final ProgressBar progressBarBillingAddress;

    @NonNull
    public final MaterialTextView textError;

    private ViewBillingAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull AppCompatImageView imageBillingAddress, @NonNull MaterialTextView textBillingAddressDescription, @NonNull MaterialTextView textChangeBillingAddress, @NonNull ProgressBar progressBarBillingAddress, @NonNull MaterialTextView textError) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.imageBillingAddress = imageBillingAddress;
        this.textBillingAddressDescription = textBillingAddressDescription;
        this.textChangeBillingAddress = textChangeBillingAddress;
        this.progressBarBillingAddress = progressBarBillingAddress;
        this.textError = textError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root stays detached until the caller adds it to a
     * container.
     */
    @NonNull
    public static ViewBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given; the parent only shapes the layout
        // params, and addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.view_billing_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBillingAddressBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it identifies which view was missing.
        int id;
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.imageBillingAddress;
            AppCompatImageView imageBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (imageBillingAddress == null) {
                break missingId;
            }

            id = R.id.textBillingAddressDescription;
            MaterialTextView textBillingAddressDescription = ViewBindings.findChildViewById(rootView, id);
            if (textBillingAddressDescription == null) {
                break missingId;
            }

            id = R.id.textChangeBillingAddress;
            MaterialTextView textChangeBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (textChangeBillingAddress == null) {
                break missingId;
            }

            id = R.id.progressBarBillingAddress;
            ProgressBar progressBarBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (progressBarBillingAddress == null) {
                break missingId;
            }

            id = R.id.textError;
            MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            return new ViewBillingAddressBinding((ConstraintLayout) rootView, textTitle, imageBillingAddress, textBillingAddressDescription, textChangeBillingAddress, progressBarBillingAddress, textError);
        }
        // For example, if progressBarBillingAddress were absent, the lookups for textTitle through
        // textChangeBillingAddress succeed, id ends as R.id.progressBarBillingAddress, and
        // textError is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
