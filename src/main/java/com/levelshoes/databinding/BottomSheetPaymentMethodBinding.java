/*
 * Creates or binds the bottom_sheet_payment_method layout and exposes its close button, list and
 * payment-method text as final fields. inflate produces the view tree and defers to bind. bind
 * checks that each view exists before constructing the binding and throws on the first absent one.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of bottom_sheet_payment_method.
 */
public final class BottomSheetPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonClose;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final MaterialTextView textPaymentMethod;

    /**
     * Only bind calls this, with three views it has confirmed are present.
     */
    private BottomSheetPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton buttonClose, @NonNull RecyclerView recycleView, @NonNull MaterialTextView textPaymentMethod) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.recycleView = recycleView;
        this.textPaymentMethod = textPaymentMethod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // A no-parent inflate: the root carries no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached afterwards by addView,
        // which would throw on a null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups in the order buttonClose, recycleView, textPaymentMethod; the first that
        // returns null breaks out with id still holding its value, so a layout lacking both the
        // list and the title text is reported as missing recycleView.
        missingId: {
            id = R.id.buttonClose;
            AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.textPaymentMethod;
            MaterialTextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentMethod == null) {
                break missingId;
            }

            return new BottomSheetPaymentMethodBinding((ConstraintLayout) rootView, buttonClose, recycleView, textPaymentMethod);
        }
        // Converts the failing id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
