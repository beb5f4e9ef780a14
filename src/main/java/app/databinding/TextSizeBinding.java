/*
 * Wraps a ConstraintLayout and its textSize and textSizeValue views, found by id in a view that is
 * already inflated; bind fails on the first child it cannot find.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class TextSizeBinding {

    public final ConstraintLayout rootLayout;

    public final MaterialTextView textSize;

    public final MaterialTextView textSizeValue;

    // The int argument is not read.
    public TextSizeBinding(ConstraintLayout rootLayout, MaterialTextView textSize, MaterialTextView textSizeValue, int i) {
        this.rootLayout = rootLayout;
        this.textSize = textSize;
        this.textSizeValue = textSizeValue;
    }

    public static TextSizeBinding bind(View view) {
        int id;
        // id is updated before each lookup, so if textSizeValue is missing the message names
        // R.id.textSizeValue rather than textSize.
        missingId: {
            id = R.id.textSize;
            MaterialTextView textSize = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textSize);
            if (textSize != null) {
                id = R.id.textSizeValue;
                MaterialTextView textSizeValue = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textSizeValue);
                if (textSizeValue != null) {
                    // The cast requires the view passed in to be the ConstraintLayout root.
                    return new TextSizeBinding((ConstraintLayout) view, textSize, textSizeValue, 2);
                }
            }
        }
        // Both failed lookups fall out of the labeled block to here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
