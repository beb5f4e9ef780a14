/*
 * Gives typed access to the six views of item_payment_method_type under its ConstraintLayout root:
 * a nested ConstraintLayout, a radio button, an image, two text views and a plain view. inflate
 * builds the layout and passes its root to bind. bind finds each view by id in a fixed order and
 * either constructs the holder or throws for the first id that is absent. The holder keeps no
 * other state, and each bind call yields a new instance tied to that one view tree.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_payment_method_type.
 */
public final class ItemPaymentMethodTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found beneath the root by id, so it is a separate view from rootView even
     * though both have the same class.
     */
    @NonNull
    public final ConstraintLayout viewPaymentMethod;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final AppCompatImageView imagePayment;

    @NonNull
    public final MaterialTextView textPaymentMethod;

    @NonNull
    public final MaterialTextView textInstalment;

    @NonNull
    public final View view;

    private ItemPaymentMethodTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout viewPaymentMethod, @NonNull MaterialRadioButton radioButton, @NonNull AppCompatImageView imagePayment, @NonNull MaterialTextView textPaymentMethod, @NonNull MaterialTextView textInstalment, @NonNull View view) {
        this.rootView = rootView;
        this.viewPaymentMethod = viewPaymentMethod;
        this.radioButton = radioButton;
        this.imagePayment = imagePayment;
        this.textPaymentMethod = textPaymentMethod;
        this.textInstalment = textInstalment;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentMethodTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentMethodTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params. The view is attached by hand
        // below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_method_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentMethodTypeBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, on a break out of the labeled block, it still holds the
        // id that came back null.
        int id;
        missingId: {
            id = R.id.viewPaymentMethod;
            ConstraintLayout viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentMethod == null) {
                break missingId;
            }

            id = R.id.radioButton;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.imagePayment;
            AppCompatImageView imagePayment = ViewBindings.findChildViewById(rootView, id);
            if (imagePayment == null) {
                break missingId;
            }

            id = R.id.textPaymentMethod;
            MaterialTextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentMethod == null) {
                break missingId;
            }

            id = R.id.textInstalment;
            MaterialTextView textInstalment = ViewBindings.findChildViewById(rootView, id);
            if (textInstalment == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The root cast fails with a
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemPaymentMethodTypeBinding((ConstraintLayout) rootView, viewPaymentMethod, radioButton, imagePayment, textPaymentMethod, textInstalment, view);
        }
        // Resolves the int id to its resource name so the thrown message names the missing view,
        // for example with a name ending in id/imagePayment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
