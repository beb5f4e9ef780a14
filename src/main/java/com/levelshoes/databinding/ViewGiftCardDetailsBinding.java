/*
 * Binds the gift card details layout of four text views: textFrom, textSenderEmail, textTo and
 * textRecipientEmail. inflate builds the tree and hands its top view to bind. bind requires all
 * four views by id, in that order, and casts the top view to ConstraintLayout. The first absent
 * view makes it throw NullPointerException naming that view.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_gift_card_details: the sender and recipient of a gift card in the bag.
 */
public final class ViewGiftCardDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textFrom;

    @NonNull
    public final MaterialTextView textSenderEmail;

    @NonNull
    public final MaterialTextView textTo;

    @NonNull
    public final MaterialTextView textRecipientEmail;

    /**
     * Private. Only bind calls it, once all four views are known to exist.
     */
    private ViewGiftCardDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textFrom, @NonNull MaterialTextView textSenderEmail, @NonNull MaterialTextView textTo, @NonNull MaterialTextView textRecipientEmail) {
        this.rootView = rootView;
        this.textFrom = textFrom;
        this.textSenderEmail = textSenderEmail;
        this.textTo = textTo;
        this.textRecipientEmail = textRecipientEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so root is this layout's top view, as bind's cast needs.
        // Attaching is done by hand, and a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_gift_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftCardDetailsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still identifies the missing view.
        int id;
        missingId: {
            id = R.id.textFrom;
            MaterialTextView textFrom = ViewBindings.findChildViewById(rootView, id);
            if (textFrom == null) {
                break missingId;
            }

            id = R.id.textSenderEmail;
            MaterialTextView textSenderEmail = ViewBindings.findChildViewById(rootView, id);
            if (textSenderEmail == null) {
                break missingId;
            }

            id = R.id.textTo;
            MaterialTextView textTo = ViewBindings.findChildViewById(rootView, id);
            if (textTo == null) {
                break missingId;
            }

            // Looked up last, so it is named only when the other three views are present.
            id = R.id.textRecipientEmail;
            MaterialTextView textRecipientEmail = ViewBindings.findChildViewById(rootView, id);
            if (textRecipientEmail == null) {
                break missingId;
            }

            return new ViewGiftCardDetailsBinding((ConstraintLayout) rootView, textFrom, textSenderEmail, textTo, textRecipientEmail);
        }
        // For example, if textTo is absent, id is R.id.textTo here, and the message gives that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
