/*
 * Wraps the item_filter_by layout so its title text and selected-values text can be set directly.
 * The inflate overloads build the tree and call bind, which finds textTitle and then
 * textSelectedFilter and constructs the binding only when both exist.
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
 * Binding of item_filter_by: one filter row, its title and the selected values.
 */
public final class ItemFilterByBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textSelectedFilter;

    /**
     * Private, so bind is the only way to get an instance and every field is non-null once built.
     */
    private ItemFilterByBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textSelectedFilter) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textSelectedFilter = textSelectedFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens through addView below,
        // which requires parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_filter_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterByBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out here with id set to that view's id; if textTitle is
        // missing, textSelectedFilter is never searched and the message names textTitle.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textSelectedFilter;
            MaterialTextView textSelectedFilter = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedFilter == null) {
                break missingId;
            }

            return new ItemFilterByBinding((ConstraintLayout) rootView, textTitle, textSelectedFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
