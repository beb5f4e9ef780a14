/*
 * Wraps the item_layout_group layout: a LinearLayout container and a text view for a group error
 * message. The inflate overloads build the tree and pass it to bind, which finds both views in
 * order and constructs the binding only when both are present, otherwise throwing for the first
 * missing one.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_layout_group.
 */
public final class ItemLayoutGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as a LinearLayout; this class adds no children to it.
     */
    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final MaterialTextView textGroupErrorMessage;

    private ItemLayoutGroupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutGroup, @NonNull MaterialTextView textGroupErrorMessage) {
        this.rootView = rootView;
        this.layoutGroup = layoutGroup;
        this.textGroupErrorMessage = textGroupErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params while attaching stays with addView below, which
        // requires parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutGroupBinding bind(@NonNull View rootView) {
        // Holds the last id tried; a missing layoutGroup breaks out with R.id.layoutGroup before
        // textGroupErrorMessage is looked up.
        int id;
        missingId: {
            id = R.id.layoutGroup;
            LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroup == null) {
                break missingId;
            }

            id = R.id.textGroupErrorMessage;
            MaterialTextView textGroupErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textGroupErrorMessage == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException for any other
            // type.
            return new ItemLayoutGroupBinding((ConstraintLayout) rootView, layoutGroup, textGroupErrorMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
