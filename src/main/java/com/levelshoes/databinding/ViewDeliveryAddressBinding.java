/*
 * Binds the delivery address layout: a title, an image, an address description, a change text, a
 * progress bar and an error text, all of them required. inflate builds the tree and passes its top
 * view to bind. bind looks up the six views by id in order and builds the binding only when every
 * one is found; otherwise it throws and names the first id that is absent. The top view is cast to
 * ConstraintLayout, so a layout with another root type fails with ClassCastException.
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
 * Binding of view_delivery_address.
 */
public final class ViewDeliveryAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final AppCompatImageView imageDeliveryAddress;

    @NonNull
    public final MaterialTextView textDeliveryAddressDescription;

    @NonNull
    public final MaterialTextView textDeliveryAddressChange;

    @NonNull
    public final ProgressBar progressBarDeliveryAddress;

    @NonNull
    public final MaterialTextView textError;

    /**
     * Only bind calls this, so each view passed here has already been checked for null.
     */
    private ViewDeliveryAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull AppCompatImageView imageDeliveryAddress, @NonNull MaterialTextView textDeliveryAddressDescription, @NonNull MaterialTextView textDeliveryAddressChange, @NonNull ProgressBar progressBarDeliveryAddress, @NonNull MaterialTextView textError) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.imageDeliveryAddress = imageDeliveryAddress;
        this.textDeliveryAddressDescription = textDeliveryAddressDescription;
        this.textDeliveryAddressChange = textDeliveryAddressChange;
        this.progressBarDeliveryAddress = progressBarDeliveryAddress;
        this.textError = textError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment. The root's layout_ attributes are
        // then not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attaching is
        // done by hand below, so the view handed to bind is always the layout's own root, which
        // its cast needs.
        View root = inflater.inflate(R.layout.view_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryAddressBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. A break out of the labelled block leaves it set to the id
        // that failed.
        int id;
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.imageDeliveryAddress;
            AppCompatImageView imageDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (imageDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.textDeliveryAddressDescription;
            MaterialTextView textDeliveryAddressDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryAddressDescription == null) {
                break missingId;
            }

            id = R.id.textDeliveryAddressChange;
            MaterialTextView textDeliveryAddressChange = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryAddressChange == null) {
                break missingId;
            }

            // The order of lookups decides which missing view is reported. If both
            // progressBarDeliveryAddress and textError are absent, only progressBarDeliveryAddress
            // is named, because the block exits at its check.
            id = R.id.progressBarDeliveryAddress;
            ProgressBar progressBarDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.textError;
            MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            return new ViewDeliveryAddressBinding((ConstraintLayout) rootView, textTitle, imageDeliveryAddress, textDeliveryAddressDescription, textDeliveryAddressChange, progressBarDeliveryAddress, textError);
        }
        // getResourceName turns the int id into a readable package, type and entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
