/*
 * Wraps the item_city layout: a header text, the city text and a divider view, all required. The
 * inflate overloads produce the view tree and pass it to bind, which resolves the three views in
 * order and constructs the binding, or throws naming the first one absent.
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
 * Binding of item_city.
 */
public final class ItemCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textHeader;

    @NonNull
    public final MaterialTextView textCity;

    /**
     * Declared as plain View, so the lookup accepts whatever view class carries this id.
     */
    @NonNull
    public final View viewDivider;

    private ItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textCity, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.textHeader = textHeader;
        this.textCity = textCity;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not done by the inflater; parent only shapes the root's layout params, and
        // addView below attaches it.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the constructor and jumps to the exception; for example, with textHeader
        // found and textCity missing, id is R.id.textCity and viewDivider is never looked up.
        missingId: {
            id = R.id.textHeader;
            MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
            if (textHeader == null) {
                break missingId;
            }

            id = R.id.textCity;
            MaterialTextView textCity = ViewBindings.findChildViewById(rootView, id);
            if (textCity == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemCityBinding((ConstraintLayout) rootView, textHeader, textCity, viewDivider);
        }
        // getResourceName gives the readable package:type/name form of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
