/*
 * Binds the layout_bag_selector layout, which holds a label, a progress bar, an image and a mask
 * view over a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind
 * searches for the four children in order, stops at the first one that is absent and throws with
 * its resource name. Only with all four present does it construct the holder.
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
 * Binding of layout_bag_selector.
 */
public final class LayoutBagSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final View mask;

    private LayoutBagSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView text, @NonNull ProgressBar progressBar, @NonNull AppCompatImageView image, @NonNull View mask) {
        this.rootView = rootView;
        this.text = text;
        this.progressBar = progressBar;
        this.image = image;
        this.mask = mask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBagSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBagSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root while still using the parent for
        // layout params. Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bag_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBagSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the message: with text and progress bar present but neither image nor
        // mask, the search stops at image and the error ends in :id/image.
        missingId: {
            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mask;
            // mask is typed as a plain View, so the lookup accepts any widget with this id.
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutBagSelectorBinding((ConstraintLayout) rootView, text, progressBar, image, mask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
