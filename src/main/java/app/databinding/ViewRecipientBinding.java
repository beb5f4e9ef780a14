/*
 * Builds a binding for the recipient layout: a title text and two GiftCardEditTextView fields
 * under a ConstraintLayout. inflate creates the layout and defers to bind. bind finds the three
 * children in order and either returns them with the root or throws, naming the first absent one.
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

import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_recipient.
 */
public final class ViewRecipientBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the view inflate produced or the one given to bind, never a
     * parent it was added to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final GiftCardEditTextView layoutEditRecipientName;

    @NonNull
    public final GiftCardEditTextView layoutEditRecipientEmail;

    private ViewRecipientBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull GiftCardEditTextView layoutEditRecipientName, @NonNull GiftCardEditTextView layoutEditRecipientEmail) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.layoutEditRecipientName = layoutEditRecipientName;
        this.layoutEditRecipientEmail = layoutEditRecipientEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Inflating attached would return the
        // parent, and bind needs the layout's own root, so attaching happens afterwards with
        // addView.
        View root = inflater.inflate(R.layout.view_recipient, parent, false);
        // When true, parent must not be null. The one-argument overload passes null with false, so
        // it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRecipientBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to that lookup, skipping
        // the constructor. A layout lacking layoutEditRecipientEmail but holding the other two
        // views reports that id.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.layoutEditRecipientName;
            GiftCardEditTextView layoutEditRecipientName = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditRecipientName == null) {
                break missingId;
            }

            id = R.id.layoutEditRecipientEmail;
            GiftCardEditTextView layoutEditRecipientEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditRecipientEmail == null) {
                break missingId;
            }

            return new ViewRecipientBinding((ConstraintLayout) rootView, textTitle, layoutEditRecipientName, layoutEditRecipientEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
