/*
 * Plain view binding, not a data binding, for a row with one text view. bind() finds that text
 * view under a root ConstraintLayout and wraps both. Both constructors store the same root twice,
 * as rootView and as root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class EmirateBinding {

    public final ConstraintLayout rootView;

    /** The same root view, under the name the view holders read it by. */
    public final ConstraintLayout root;

    public final MaterialTextView emirateText;

    public EmirateBinding(ConstraintLayout rootView, MaterialTextView emirateText, int i) {
        this.rootView = rootView;
        this.root = rootView;
        this.emirateText = emirateText;
    }

    public EmirateBinding(ConstraintLayout rootView, MaterialTextView emirateText, View view, int i) {
        this.rootView = rootView;
        this.root = rootView;
        this.emirateText = emirateText;
    }

    public static EmirateBinding bind(View view) {
        int id = R.id.textEmirate;
        // The lookup searches the children of view. When it returns null, the id's resource name
        // goes into the exception message, so a layout without this text view fails at bind time.
        MaterialTextView emirateText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (emirateText == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The cast requires view itself to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new EmirateBinding((ConstraintLayout) view, emirateText, 0);
        }
    }
}
