/*
 * Wraps a quantity row layout made of two image buttons and two text views under a
 * ConstraintLayout. The inflate overloads create the view from R.layout.view_quantity and pass it
 * to bind; callers with an already inflated view call bind directly. Every path ends in bind, so a
 * layout without one of the four ids fails the same way however the binding was made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_quantity: the quantity row with its decrement and increment buttons.
 */
public final class ViewQuantityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView decrementQuantity;
    @NonNull
    public final AppCompatImageView incrementQuantity;
    @NonNull
    public final MaterialTextView quantity;
    @NonNull
    public final MaterialTextView quantityTitle;

    private ViewQuantityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView decrementQuantity,
            @NonNull AppCompatImageView incrementQuantity, @NonNull MaterialTextView quantity,
            @NonNull MaterialTextView quantityTitle) {
        this.rootView = rootView;
        this.decrementQuantity = decrementQuantity;
        this.incrementQuantity = incrementQuantity;
        this.quantity = quantity;
        this.quantityTitle = quantityTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params. Attaching
        // is done below with addView, which keeps bind's input the inflated root itself rather
        // than the parent that inflate returns when attaching.
        View root = inflater.inflate(R.layout.view_quantity, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first child id the layout lacks.
     */
    @NonNull
    public static ViewQuantityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order decrement, increment, quantity, title, and id is set before
        // each. The exception therefore names the first one missing: a layout lacking both buttons
        // reports decrement_quantity.
        missingId: {
            id = R.id.decrement_quantity;
            AppCompatImageView decrementQuantity = ViewBindings.findChildViewById(rootView, id);
            if (decrementQuantity == null) {
                break missingId;
            }
            id = R.id.increment_quantity;
            AppCompatImageView incrementQuantity = ViewBindings.findChildViewById(rootView, id);
            if (incrementQuantity == null) {
                break missingId;
            }
            id = R.id.quantity;
            MaterialTextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }
            id = R.id.quantity_title;
            MaterialTextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
            if (quantityTitle == null) {
                break missingId;
            }
            return new ViewQuantityBinding((ConstraintLayout) rootView, decrementQuantity, incrementQuantity, quantity, quantityTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
