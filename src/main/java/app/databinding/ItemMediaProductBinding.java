/*
 * View binding for a media product item. bind looks up the container, the still image and the
 * media player inside a ConstraintLayout root and throws if any is absent. The inflate overloads
 * create the tree and then call bind. Every field is final and set once by the private
 * constructor, so a binding always refers to the tree it was bound to.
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
 * Binding of item_media_product.
 */
public final class ItemMediaProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerImage;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MediaPlayerView customMediaPlayer;

    /**
     * Only bind calls this, after all three lookups have succeeded.
     */
    private ItemMediaProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerImage, @NonNull AppCompatImageView image, @NonNull MediaPlayerView customMediaPlayer) {
        this.rootView = rootView;
        this.containerImage = containerImage;
        this.image = image;
        this.customMediaPlayer = customMediaPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the item root; the parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.item_media_product, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaProductBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out with id naming that view. If both image and
        // customMediaPlayer are absent, the message names image, the earlier lookup.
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

            id = R.id.customMediaPlayer;
            MediaPlayerView customMediaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (customMediaPlayer == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; another root type throws ClassCastException
            // even when all three children exist.
            return new ItemMediaProductBinding((ConstraintLayout) rootView, containerImage, image, customMediaPlayer);
        }
        // Turns the recorded id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
