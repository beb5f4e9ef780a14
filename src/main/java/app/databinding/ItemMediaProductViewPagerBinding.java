/*
 * View binding for a pager page of product media. It keeps the container, the image and the media
 * player view of a ConstraintLayout root. inflate builds the tree without attaching, optionally
 * adds it to the parent, and passes it to bind. bind checks each required view in order and
 * throws, naming the first one it cannot find. The player here is found by the id mediaPlayerView,
 * where item_media_product uses customMediaPlayer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.MediaPlayerView;
import com.levelshoes.R;

/**
 * Binding of item_media_product_view_pager.
 */
public final class ItemMediaProductViewPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerImage;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MediaPlayerView mediaPlayerView;

    /**
     * Private, so bind is the only way to build an instance, and every view it receives has passed
     * its null check.
     */
    private ItemMediaProductViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerImage, @NonNull AppCompatImageView image, @NonNull MediaPlayerView mediaPlayerView) {
        this.rootView = rootView;
        this.containerImage = containerImage;
        this.image = image;
        this.mediaPlayerView = mediaPlayerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaProductViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaProductViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below, so bind always
        // receives the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_media_product_view_pager, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaProductViewPagerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run container, image, then player; the first null breaks out with id still
        // holding that view's id, so only one missing view is ever reported.
        missingId: {
            id = R.id.containerImage;
            ConstraintLayout containerImage = ViewBindings.findChildViewById(rootView, id);
            if (containerImage == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mediaPlayerView;
            MediaPlayerView mediaPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (mediaPlayerView == null) {
                break missingId;
            }

            // Casts the given root, so a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            return new ItemMediaProductViewPagerBinding((ConstraintLayout) rootView, containerImage, image, mediaPlayerView);
        }
        // Reached only by a break; the resource name of the recorded id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
