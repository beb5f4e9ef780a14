/*
 * Wraps the item_address layout so callers reach its radio button through a field rather than a
 * lookup. Both inflate overloads build the view tree and pass it to bind, which finds the button
 * and constructs the instance; bind also accepts a tree inflated elsewhere.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.levelshoes.R;

/**
 * Binding of item_address.
 */
public final class ItemAddressBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to this type, so the layout root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton radioButton;

    private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater set the root's layout params from
        // parent; attaching is left to addView, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id holding the id that was not found, which
        // the exception below names.
        missingId: {
            id = R.id.radioButton;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            return new ItemAddressBinding((ConstraintLayout) rootView, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
