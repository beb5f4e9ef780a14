/*
 * Binds the signed-in account header to final fields: an image and four text views for the user's
 * name, email, Muse points and Muse tier. inflate builds the tree from the layout and passes its
 * root to bind. bind looks the five ids up in declaration order and records each id before its
 * lookup. On the first null it breaks out of a labeled block to throw NullPointerException with
 * that id's resource name, so a returned binding holds all five views.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_my_account_sign_in.
 */
public final class ViewMyAccountSignInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.image. ViewMuseBinding also looks up an id named image, but each lookup is
     * scoped to its own binding's root.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView textUserName;

    @NonNull
    public final MaterialTextView textUserEmail;

    @NonNull
    public final MaterialTextView textUserMusePoints;

    @NonNull
    public final MaterialTextView textUserMuseTier;

    private ViewMyAccountSignInBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull MaterialTextView textUserName, @NonNull MaterialTextView textUserEmail, @NonNull MaterialTextView textUserMusePoints, @NonNull MaterialTextView textUserMuseTier) {
        this.rootView = rootView;
        this.image = image;
        this.textUserName = textUserName;
        this.textUserEmail = textUserEmail;
        this.textUserMusePoints = textUserMusePoints;
        this.textUserMuseTier = textUserMuseTier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and nothing attached, so the caller adds getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyAccountSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets the call return the layout root for bind. Attachment is done
        // next, and only when requested.
        View root = inflater.inflate(R.layout.view_my_account_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyAccountSignInBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Example: when image exists but text_user_name does not, the break leaves id at
            // R.id.text_user_name and the message names it.
            id = R.id.text_user_name;
            MaterialTextView textUserName = ViewBindings.findChildViewById(rootView, id);
            if (textUserName == null) {
                break missingId;
            }

            id = R.id.text_user_email;
            MaterialTextView textUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (textUserEmail == null) {
                break missingId;
            }

            id = R.id.text_user_muse_points;
            MaterialTextView textUserMusePoints = ViewBindings.findChildViewById(rootView, id);
            if (textUserMusePoints == null) {
                break missingId;
            }

            id = R.id.text_user_muse_tier;
            MaterialTextView textUserMuseTier = ViewBindings.findChildViewById(rootView, id);
            if (textUserMuseTier == null) {
                break missingId;
            }

            // Every lookup succeeded. The root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ViewMyAccountSignInBinding((ConstraintLayout) rootView, image, textUserName, textUserEmail, textUserMusePoints, textUserMuseTier);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
