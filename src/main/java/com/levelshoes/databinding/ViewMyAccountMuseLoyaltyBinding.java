/*
 * Wraps the single Muse loyalty text view of the account layout in a typed field. inflate builds
 * the tree and calls bind, which checks for that one id. bind then either returns the binding or
 * throws NullPointerException with the id's resource name.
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
 * Binding of view_my_account_muse_loyalty.
 */
public final class ViewMyAccountMuseLoyaltyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.text_muse_loyalty. The field name is the camel-case form of that id.
     */
    @NonNull
    public final MaterialTextView textMuseLoyalty;

    private ViewMyAccountMuseLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textMuseLoyalty) {
        this.rootView = rootView;
        this.textMuseLoyalty = textMuseLoyalty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyAccountMuseLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyAccountMuseLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops inflate from returning the parent, so bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.view_my_account_muse_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyAccountMuseLoyaltyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so any failure message names text_muse_loyalty.
            id = R.id.text_muse_loyalty;
            MaterialTextView textMuseLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (textMuseLoyalty == null) {
                break missingId;
            }

            // Casts the root, which must be a ConstraintLayout.
            return new ViewMyAccountMuseLoyaltyBinding((ConstraintLayout) rootView, textMuseLoyalty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
