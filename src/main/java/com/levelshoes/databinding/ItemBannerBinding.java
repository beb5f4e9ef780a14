/*
 * Wraps the item_banner layout, exposing its image and message text so callers can set them
 * without view lookups. Inflating goes through bind, which finds image and then textMessage and
 * builds the binding, throwing if either is missing.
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
 * Binding of item_banner.
 */
public final class ItemBannerBinding implements ViewBinding {
    /**
     * The layout's root; bind's cast means it must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView textMessage;

    private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull MaterialTextView textMessage) {
        this.rootView = rootView;
        this.image = image;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent passed and attach off, the inflater only borrows parent for layout params;
        // addView attaches afterwards when attachToParent is true, so parent can't then be null.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails and control leaves the block, id is the
        // one to report; a missing image stops the search before textMessage is tried.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textMessage;
            MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            return new ItemBannerBinding((ConstraintLayout) rootView, image, textMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
