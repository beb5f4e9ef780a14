/*
 * Wraps the size row layout: a size text, a chevron image and a title text under a
 * ConstraintLayout. inflate creates the row from R.layout.view_size and hands it to bind. bind
 * checks the three children and either returns the binding or throws for the first missing id.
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

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_size: the size row with its chevron.
 */
public final class ViewSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView size;
    @NonNull
    public final AppCompatImageView sizeChevron;
    @NonNull
    public final MaterialTextView sizeTitle;

    private ViewSizeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView size,
            @NonNull AppCompatImageView sizeChevron, @NonNull MaterialTextView sizeTitle) {
        this.rootView = rootView;
        this.size = size;
        this.sizeChevron = sizeChevron;
        this.sizeTitle = sizeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container; the caller
        // must add getRoot where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached on purpose so that inflate returns the row's root, not the parent.
        // When attachToParent is true the root is added below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first child id the layout lacks.
     */
    @NonNull
    public static ViewSizeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup. When size exists but size_chevron does not, the break
        // leaves id at size_chevron and the error names it; size_title is then never looked up.
        missingId: {
            id = R.id.size;
            MaterialTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }
            id = R.id.size_chevron;
            AppCompatImageView sizeChevron = ViewBindings.findChildViewById(rootView, id);
            if (sizeChevron == null) {
                break missingId;
            }
            id = R.id.size_title;
            MaterialTextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (sizeTitle == null) {
                break missingId;
            }
            return new ViewSizeBinding((ConstraintLayout) rootView, size, sizeChevron, sizeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
