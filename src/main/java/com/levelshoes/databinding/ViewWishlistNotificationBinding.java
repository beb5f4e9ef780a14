/*
 * Binds the view_wishlist_notification layout, exposing the wish-list icon and the notification
 * dot under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up
 * the icon first and then the dot, and the first one not found ends the lookup with a
 * NullPointerException naming its id.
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

import com.levelshoes.R;

/**
 * Binding of view_wishlist_notification: the wish list icon with its notification dot.
 */
public final class ViewWishlistNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageWishList;

    @NonNull
    public final View notificationDot;

    private ViewWishlistNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageWishList, @NonNull View notificationDot) {
        this.rootView = rootView;
        this.imageWishList = imageWishList;
        this.notificationDot = notificationDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWishlistNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWishlistNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params at inflation, and attaching is done separately below,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_wishlist_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWishlistNotificationBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the icon is found but the dot is not, id already holds
        // R.id.notificationDot when the break runs, so the message gives that resource name.
        missingId: {
            id = R.id.imageWishList;
            AppCompatImageView imageWishList = ViewBindings.findChildViewById(rootView, id);
            if (imageWishList == null) {
                break missingId;
            }

            id = R.id.notificationDot;
            View notificationDot = ViewBindings.findChildViewById(rootView, id);
            if (notificationDot == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout.
            return new ViewWishlistNotificationBinding((ConstraintLayout) rootView, imageWishList, notificationDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
