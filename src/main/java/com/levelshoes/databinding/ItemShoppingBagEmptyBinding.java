/*
 * Holds a typed reference to the single button inside the item_shopping_bag_empty layout, whose
 * root must be a ConstraintLayout. Inflating goes through bind, which finds the button among the
 * root's descendants. It then either wraps root and button together or throws, naming the button's
 * resource id.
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
import com.levelshoes.R;

/**
 * Binding of item_shopping_bag_empty.
 */
public final class ItemShoppingBagEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonTitle;

    private ItemShoppingBagEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonTitle) {
        this.rootView = rootView;
        this.buttonTitle = buttonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingBagEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingBagEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root, which bind
        // needs. Attachment then happens separately and fails on a null parent when requested.
        View root = inflater.inflate(R.layout.item_shopping_bag_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingBagEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buttonTitle;
            MaterialButton buttonTitle = ViewBindings.findChildViewById(rootView, id);
            if (buttonTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a ConstraintLayout, for
            // example a view taken from another layout.
            return new ItemShoppingBagEmptyBinding((ConstraintLayout) rootView, buttonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
