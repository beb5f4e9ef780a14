/*
 * Binds the view_banner layout, giving callers its RecyclerView and the viewMask view as final
 * fields. inflate builds the layout and delegates to bind, which resolves both IDs in order and
 * throws a NullPointerException naming the first one it cannot find. The root is kept as a
 * ConstraintLayout for getRoot.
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
 * Binding of view_banner.
 */
public final class ViewBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View viewMask;

    private ViewBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View viewMask) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and falls through to the exception, with id still set to the
        // ID whose lookup came back null.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewMask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // Throws ClassCastException if view_banner's root is anything other than a
            // ConstraintLayout.
            return new ViewBannerBinding((ConstraintLayout) rootView, recyclerView, viewMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
