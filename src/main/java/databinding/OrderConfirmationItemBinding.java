/*
 * Binds one item_order_confirmation row, keeping its title and description texts under a
 * ConstraintLayout root. Both inflate overloads end in bind, which requires the title and then the
 * description. The first missing one stops the lookup, and its resource name goes into a
 * NullPointerException.
 */
package databinding;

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
 * Binding of item_order_confirmation: one next-step row of the order confirmation, its title and
 * description.
 */
public final class OrderConfirmationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textDescription;

    private OrderConfirmationItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textDescription) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the row its layout params without attaching it; attaching happens next, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderConfirmationItemBinding bind(@NonNull View rootView) {
        int id;
        // For example, if textTitle is found but textDescription is not, the break runs with id
        // set to R.id.textDescription, so the message names that view.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            // The cast requires rootView to be this layout's ConstraintLayout root.
            return new OrderConfirmationItemBinding((ConstraintLayout) rootView, textTitle, textDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
