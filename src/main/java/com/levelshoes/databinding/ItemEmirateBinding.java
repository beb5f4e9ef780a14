/*
 * Wraps the item_emirate layout and its single text view, created by inflating the layout or by
 * binding an existing tree. Both paths end in bind, which does the one lookup and constructs the
 * binding or throws.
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
 * Binding of item_emirate.
 */
public final class ItemEmirateBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it must be a ConstraintLayout because bind casts to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textEmirate;

    private ItemEmirateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textEmirate) {
        this.rootView = rootView;
        this.textEmirate = textEmirate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmirateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmirateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params;
        // addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_emirate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmirateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textEmirate;
            MaterialTextView textEmirate = ViewBindings.findChildViewById(rootView, id);
            if (textEmirate == null) {
                break missingId;
            }

            return new ItemEmirateBinding((ConstraintLayout) rootView, textEmirate);
        }
        // Only reached by the break above, with id still R.id.textEmirate, the sole view checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
