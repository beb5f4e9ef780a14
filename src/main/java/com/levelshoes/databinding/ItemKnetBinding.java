/*
 * Wraps the item_knet layout, exposing a title text and a value text. Both inflate overloads end
 * in bind, which finds the two views in order and constructs the binding, or throws for the first
 * missing one.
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
 * Binding of item_knet.
 */
public final class ItemKnetBinding implements ViewBinding {
    /**
     * Layout root, handed back by getRoot; the cast in bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textValue;

    private ItemKnetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textValue) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKnetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent shapes the root's layout params but does not receive it here; addView below
        // attaches it, needing a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_knet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKnetBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so a break can report it; if textValue is missing, the
        // message names R.id.textValue after textTitle was already found.
        int id;
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textValue;
            MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            return new ItemKnetBinding((ConstraintLayout) rootView, textTitle, textValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
