/*
 * Binds the two text views textSize and textSizeValue of the Muse order-success layout to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds textSize and then
 * textSizeValue, and throws NullPointerException naming the first id it cannot find.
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
 * Binding of view_muse_order_success.
 */
public final class ViewMuseOrderSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textSize;

    @NonNull
    public final MaterialTextView textSizeValue;

    private ViewMuseOrderSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textSize, @NonNull MaterialTextView textSizeValue) {
        this.rootView = rootView;
        this.textSize = textSize;
        this.textSizeValue = textSizeValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMuseOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment; the layout root's layout_
        // attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMuseOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself. When attachToParent is true,
        // addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_muse_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMuseOrderSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so the throw below reports the lookup
            // that failed.
            id = R.id.textSize;
            MaterialTextView textSize = ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            // If textSize was found but this view is not, the message names R.id.textSizeValue.
            id = R.id.textSizeValue;
            MaterialTextView textSizeValue = ViewBindings.findChildViewById(rootView, id);
            if (textSizeValue == null) {
                break missingId;
            }

            return new ViewMuseOrderSuccessBinding((ConstraintLayout) rootView, textSize, textSizeValue);
        }
        // Runs only after a break out of the labeled block; success returns from inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
