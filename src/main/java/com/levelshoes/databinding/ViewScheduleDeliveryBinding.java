/*
 * Binds view_schedule_delivery: a title text, a RecyclerView and a loading view. inflate creates
 * the layout, and bind resolves the three children by id in that order. If one cannot be found,
 * bind throws NullPointerException with the resource name of the first one absent.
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
 * Binding of view_schedule_delivery.
 */
public final class ViewScheduleDeliveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    /**
     * The field keeps the name recycleView, matching the id R.id.recycleView that bind looks up.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View viewLoading;

    /**
     * Private; instances come only from bind once all three views are found.
     */
    private ViewScheduleDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull RecyclerView recycleView, @NonNull View viewLoading) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.recycleView = recycleView;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.view_schedule_delivery, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScheduleDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // A break from any null check jumps to the throw after the block; id then holds the
        // failing id.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewScheduleDeliveryBinding((ConstraintLayout) rootView, textTitle, recycleView, viewLoading);
        }
        // For example, if viewLoading is absent, id equals R.id.viewLoading and its name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
