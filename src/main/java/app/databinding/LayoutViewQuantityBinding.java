/*
 * Wraps the quantity row of an order line, whose root is a ConstraintLayout holding a title and a
 * value text. bind checks for both children and either returns the binding or throws.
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
 * The quantity row of an order line (layout_view_quantity): a title and the quantity value.
 */
public final class LayoutViewQuantityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textQuantityTitle;
    public final MaterialTextView textQuantityValue;

    public LayoutViewQuantityBinding(ConstraintLayout rootLayout, MaterialTextView textQuantityTitle, MaterialTextView textQuantityValue) {
        this.rootLayout = rootLayout;
        this.textQuantityTitle = textQuantityTitle;
        this.textQuantityValue = textQuantityValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Throws NullPointerException naming the first id the view does not hold.
     */
    public static LayoutViewQuantityBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup fails the throw below names
        // that one: if the title is found but the value is not, the message names
        // text_quantity_value.
        int id = R.id.text_quantity_title;
        MaterialTextView textQuantityTitle = ViewBindings.findChildViewById(view, id);
        if (textQuantityTitle != null) {
            id = R.id.text_quantity_value;
            MaterialTextView textQuantityValue = ViewBindings.findChildViewById(view, id);
            if (textQuantityValue != null) {
                // The root is cast rather than checked, so a root of another type fails with
                // ClassCastException.
                return new LayoutViewQuantityBinding((ConstraintLayout) view, textQuantityTitle, textQuantityValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
