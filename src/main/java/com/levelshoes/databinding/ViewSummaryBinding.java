/*
 * Holds typed references to the four child views of the view_summary layout under its
 * ConstraintLayout root: a title text, an item-count text and two recycler lists. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id and creates
 * the binding only when all four are found. Callers can also call bind directly on a view already
 * inflated from this layout.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_summary.
 */
public final class ViewSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textItems;

    @NonNull
    public final RecyclerView recyclerProductImages;

    @NonNull
    public final RecyclerView recyclerOrderSummary;

    private ViewSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textItems, @NonNull RecyclerView recyclerProductImages, @NonNull RecyclerView recyclerOrderSummary) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textItems = textItems;
        this.recyclerProductImages = recyclerProductImages;
        this.recyclerOrderSummary = recyclerOrderSummary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, and attaching happens
        // in the next step, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when one returns null the break leaves id naming
        // that view. For example, if textTitle is found but textItems is not, id holds
        // R.id.textItems and the exception names it.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textItems;
            MaterialTextView textItems = ViewBindings.findChildViewById(rootView, id);
            if (textItems == null) {
                break missingId;
            }

            id = R.id.recyclerProductImages;
            RecyclerView recyclerProductImages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProductImages == null) {
                break missingId;
            }

            id = R.id.recyclerOrderSummary;
            RecyclerView recyclerOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOrderSummary == null) {
                break missingId;
            }

            // rootView must be the layout's ConstraintLayout root, or this cast throws
            // ClassCastException.
            return new ViewSummaryBinding((ConstraintLayout) rootView, textTitle, textItems, recyclerProductImages, recyclerOrderSummary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
