/*
 * Holds the two text views of a points-and-value layout, found under a root view the caller has
 * already inflated. Nothing here inflates the layout, so bind is the only way to build a binding,
 * and it either returns one with both views present or throws.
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
 * Binding of view_muse_credits: the Muse member's redeemable points and their value in the shop's
 * currency.
 */
public final class ViewMuseCreditsBinding implements ViewBinding {
    /**
     * The view passed to bind, handed back unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textPoints;

    @NonNull
    public final MaterialTextView textValue;

    private ViewMuseCreditsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textPoints, @NonNull MaterialTextView textValue) {
        this.rootView = rootView;
        this.textPoints = textPoints;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMuseCreditsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup being tried, so a break leaves it naming the first missing
        // child. For example, with textPoints present and textValue absent, the message ends in
        // <package>:id/textValue.
        missingId: {
            id = R.id.textPoints;
            MaterialTextView textPoints = ViewBindings.findChildViewById(rootView, id);
            if (textPoints == null) {
                break missingId;
            }

            id = R.id.textValue;
            MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            return new ViewMuseCreditsBinding((ConstraintLayout) rootView, textPoints, textValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
