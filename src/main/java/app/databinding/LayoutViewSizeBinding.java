/*
 * Wraps the size row of an order line: a ConstraintLayout root with a title text and a size value
 * text, found by bind or reported missing with NullPointerException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * The size row of an order line (layout_view_size): a title and the size value.
 */
public final class LayoutViewSizeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textSizeTitle;
    public final MaterialTextView textSizeValue;

    public LayoutViewSizeBinding(ConstraintLayout rootLayout, MaterialTextView textSizeTitle, MaterialTextView textSizeValue) {
        this.rootLayout = rootLayout;
        this.textSizeTitle = textSizeTitle;
        this.textSizeValue = textSizeValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed in, the same view bind received.
        return rootLayout;
    }

    /**
     * Throws NullPointerException naming the first id the view does not hold.
     */
    public static LayoutViewSizeBinding bind(View view) {
        // The title is checked before the value, so a row lacking both reports text_size_title.
        int id = R.id.text_size_title;
        MaterialTextView textSizeTitle = ViewBindings.findChildViewById(view, id);
        if (textSizeTitle != null) {
            id = R.id.text_size_value;
            MaterialTextView textSizeValue = ViewBindings.findChildViewById(view, id);
            if (textSizeValue != null) {
                // Reached only when both lookups return a view; any other path falls through to
                // the throw with id set to the lookup that failed.
                return new LayoutViewSizeBinding((ConstraintLayout) view, textSizeTitle, textSizeValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
