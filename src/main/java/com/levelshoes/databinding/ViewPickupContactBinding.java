/*
 * Binds view_pickup_contact: a title, an image, a description and a progress bar. The inflate
 * overloads build the layout and delegate to bind. bind looks the four views up by id in order and
 * wraps them with the ConstraintLayout root. If a view is not found, it throws a
 * NullPointerException naming the first one absent.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_pickup_contact.
 */
public final class ViewPickupContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView textDescription;

    /**
     * Typed as ProgressBar, so a view of another class under this id fails the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private; the only caller is bind, after every lookup has returned a view.
     */
    private ViewPickupContactBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull AppCompatImageView image, @NonNull MaterialTextView textDescription, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.image = image;
        this.textDescription = textDescription;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPickupContactBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout parameters on the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPickupContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is kept as the result whether or not a parent is given, since
        // attachToRoot is false.
        View root = inflater.inflate(R.layout.view_pickup_contact, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPickupContactBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so after any break the throw below reports that id.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ViewPickupContactBinding((ConstraintLayout) rootView, textTitle, image, textDescription, progressBar);
        }
        // Example: with image absent, textTitle is found, id becomes R.id.image, the lookup
        // returns null, and the message names R.id.image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
