/*
 * Wraps a ConstraintLayout and its icon, message and title views. bind looks each child up by id
 * in turn and fails on the first one missing. getTitle and getDescription return the same views as
 * textTitle and textMessage.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class IconTextBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView icon;

    public final MaterialTextView textMessage;

    public final MaterialTextView textTitle;

    // The int argument is not read.
    public IconTextBinding(ConstraintLayout rootLayout, AppCompatImageView icon, MaterialTextView textMessage, MaterialTextView textTitle, int i) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static IconTextBinding bind(View view) {
        int id;
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names that view; for example, a missing textMessage leaves id at R.id.textMessage.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                id = R.id.textMessage;
                MaterialTextView textMessage = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textMessage);
                if (textMessage != null) {
                    id = R.id.textTitle;
                    MaterialTextView textTitle = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textTitle);
                    if (textTitle != null) {
                        // The cast assumes the view passed in is the ConstraintLayout root; a view
                        // of any other class fails with ClassCastException.
                        return new IconTextBinding((ConstraintLayout) view, icon, textMessage, textTitle, 1);
                    }
                }
                break missingId;
            }
        }
        // Reached when any of the three lookups returns null, either by the break or, for a
        // missing icon, by leaving the labeled block.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * The title and description of the no-results view, as the screens name them.
     */
    public final MaterialTextView getTitle() {
        return textTitle;
    }

    public final MaterialTextView getDescription() {
        return textMessage;
    }
}
