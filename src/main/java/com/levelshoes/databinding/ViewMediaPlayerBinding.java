/*
 * Binds the media player layout's TextureView and thumbnail image to final typed fields. inflate
 * creates the tree and calls bind, which looks up textureView first and thumbnail second under the
 * root. The first absent view ends the search and raises NullPointerException, so a returned
 * binding always holds both views.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
 * Binding of view_media_player: the video surface and its thumbnail.
 */
public final class ViewMediaPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.textureView. Its lookup runs before the thumbnail's, so a layout missing
     * both views reports textureView.
     */
    @NonNull
    public final TextureView textureView;

    @NonNull
    public final AppCompatImageView thumbnail;

    private ViewMediaPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextureView textureView, @NonNull AppCompatImageView thumbnail) {
        this.rootView = rootView;
        this.textureView = textureView;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller adds getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the call returns the layout root for bind. When attachment is
        // requested, addView does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.view_media_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMediaPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            // Reached only after textureView was found, so a failure here leaves id at
            // R.id.thumbnail.
            id = R.id.thumbnail;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ViewMediaPlayerBinding((ConstraintLayout) rootView, textureView, thumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
