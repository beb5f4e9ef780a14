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

    /**
     * Looks up textSize, then textSizeValue, and id names whichever lookup returned null. The view
     * must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static TextSizeBinding bind(View view) {
        int id;
        missingId: {
            id = R.ResourceIds.textSize;
            MaterialTextView textSize = (MaterialTextView) o4.a_2.a(R.ResourceIds.textSize, view);
            if (textSize != null) {
                id = R.ResourceIds.textSizeValue;
                MaterialTextView textSizeValue = (MaterialTextView) o4.a_2.a(R.ResourceIds.textSizeValue, view);
                if (textSizeValue != null) {
                    return new TextSizeBinding((ConstraintLayout) view, textSize, textSizeValue, 2);
                }
            }
        }
        // Reached by falling out of the labeled block, with no break needed; getResourceName
        // throws Resources.NotFoundException for an unknown ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
