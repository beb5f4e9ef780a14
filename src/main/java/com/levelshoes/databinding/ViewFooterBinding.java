/*
 * Binds the footer layout, which holds two RecyclerViews. inflate builds the tree and passes its
 * top view to bind. bind requires both lists by id and casts the top view to ConstraintLayout. No
 * adapter is set on either list here, so callers attach their own.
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

import com.levelshoes.R;

/**
 * Binding of view_footer: the bag footer, its links and the accepted payment methods.
 */
public final class ViewFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerFooter;

    @NonNull
    public final RecyclerView recyclerPayment;

    /**
     * Private. bind creates instances only after both lists have been found.
     */
    private ViewFooterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerFooter, @NonNull RecyclerView recyclerPayment) {
        this.rootView = rootView;
        this.recyclerFooter = recyclerFooter;
        this.recyclerPayment = recyclerPayment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own top view. When attachToParent is
        // true it is added by hand, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.view_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFooterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which names the missing view in the error below.
        int id;
        missingId: {
            id = R.id.recyclerFooter;
            RecyclerView recyclerFooter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFooter == null) {
                break missingId;
            }

            // If recyclerFooter is present but recyclerPayment is absent, the block exits here
            // with id set to R.id.recyclerPayment.
            id = R.id.recyclerPayment;
            RecyclerView recyclerPayment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPayment == null) {
                break missingId;
            }

            return new ViewFooterBinding((ConstraintLayout) rootView, recyclerFooter, recyclerPayment);
        }
        // Turns the failing int id into its resource name, so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
