/*
 * Binds view_secure_checkout: a grand total label, a value text and a checkout button. inflate
 * builds the layout and passes its root to bind. bind finds the three children in order and throws
 * NullPointerException naming the first one it cannot find.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_secure_checkout.
 */
public final class ViewSecureCheckoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textGrandTotal;

    @NonNull
    public final MaterialTextView textValue;

    /**
     * Typed as MaterialButton; a view of another class under this id fails the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final MaterialButton buttonCheckout;

    /**
     * Private; only bind creates instances, after every lookup succeeds.
     */
    private ViewSecureCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textGrandTotal, @NonNull MaterialTextView textValue, @NonNull MaterialButton buttonCheckout) {
        this.rootView = rootView;
        this.textGrandTotal = textGrandTotal;
        this.textValue = textValue;
        this.buttonCheckout = buttonCheckout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the ConstraintLayout that bind cast and stored.
        return rootView;
    }

    @NonNull
    public static ViewSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root itself; a given parent only
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.view_secure_checkout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSecureCheckoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves the absent view's id for the
        // message.
        missingId: {
            id = R.id.textGrandTotal;
            MaterialTextView textGrandTotal = ViewBindings.findChildViewById(rootView, id);
            if (textGrandTotal == null) {
                break missingId;
            }

            id = R.id.textValue;
            MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            id = R.id.buttonCheckout;
            MaterialButton buttonCheckout = ViewBindings.findChildViewById(rootView, id);
            if (buttonCheckout == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a ConstraintLayout.
            return new ViewSecureCheckoutBinding((ConstraintLayout) rootView, textGrandTotal, textValue, buttonCheckout);
        }
        // With buttonCheckout absent, the first two lookups pass, id ends as R.id.buttonCheckout,
        // and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
