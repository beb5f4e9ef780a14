/*
 * Wraps the item_gift_card_values layout and its one amount text view. Inflation routes through
 * bind, which finds the view and builds the binding, or throws naming the missing id.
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
 * Binding of item_gift_card_values.
 */
public final class ItemGiftCardValuesBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so the layout must use one at its top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textAmount;

    private ItemGiftCardValuesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textAmount) {
        this.rootView = rootView;
        this.textAmount = textAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftCardValuesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftCardValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false in this call regardless of attachToParent; the addView below attaches
        // instead, after the inflater used parent for layout params.
        View root = inflater.inflate(R.layout.item_gift_card_values, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftCardValuesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textAmount;
            MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            return new ItemGiftCardValuesBinding((ConstraintLayout) rootView, textAmount);
        }
        // getResourceName turns id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
