/*
 * Inflates view_error, or wraps a view already inflated from it, and exposes its retry button.
 * bind throws a NullPointerException naming the id when the button is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

/**
 * Binding of view_error.
 */
public final class ViewErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonRetry;

    private ViewErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonRetry) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, not the parent,
        // so bind receives the view it expects while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.view_error, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewErrorBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labeled block with break jumps to the error path with id still holding the
        // id that failed.
        missingId: {
            id = R.id.buttonRetry;
            MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new ViewErrorBinding((ConstraintLayout) rootView, buttonRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
