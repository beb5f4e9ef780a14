/*
 * Finds the character counter text under a given root and holds it with that root; bind throws
 * when the counter is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of a message input's character counter: the text that shows how much of the limit is
 * used.
 */
public final class SharedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView counterText;

    private SharedBinding(@NonNull View rootView, @NonNull MaterialTextView counterText) {
        this.rootView = rootView;
        this.counterText = counterText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SharedBinding bind(@NonNull View rootView) {
        int id = R.id.textCounter;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when no view has the id or the root is not a ViewGroup.
        MaterialTextView counterText = ViewBindings.findChildViewById(rootView, id);
        if (counterText != null) {
            return new SharedBinding(rootView, counterText);
        }
        // The full resource name of the id makes the exception say which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
