/*
 * Binds the sender layout, whose seven child views are text views, two GiftCardEditTextView fields
 * and a TextInputLayout with its TextInputEditText, all under a ConstraintLayout. inflate builds
 * the view from R.layout.view_sender and passes it to bind. bind looks up the children in a fixed
 * order and returns a binding only when all are present; otherwise it throws, naming the first id
 * not found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_sender.
 */
public final class ViewSenderBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. The child fields are only references into this view
     * tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final GiftCardEditTextView layoutEditSenderName;

    @NonNull
    public final GiftCardEditTextView layoutEditSenderEmail;

    @NonNull
    public final MaterialTextView textMessage;

    /**
     * The text field container and its editable child are held as two separate references, and
     * both must exist for bind to succeed.
     */
    @NonNull
    public final TextInputLayout textLayoutGiftMessage;

    @NonNull
    public final TextInputEditText textInputEditMessage;

    @NonNull
    public final MaterialTextView textCounter;

    private ViewSenderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull GiftCardEditTextView layoutEditSenderName, @NonNull GiftCardEditTextView layoutEditSenderEmail, @NonNull MaterialTextView textMessage, @NonNull TextInputLayout textLayoutGiftMessage, @NonNull TextInputEditText textInputEditMessage, @NonNull MaterialTextView textCounter) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.layoutEditSenderName = layoutEditSenderName;
        this.layoutEditSenderEmail = layoutEditSenderEmail;
        this.textMessage = textMessage;
        this.textLayoutGiftMessage = textLayoutGiftMessage;
        this.textInputEditMessage = textInputEditMessage;
        this.textCounter = textCounter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the result stands alone until the
        // caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested, because attaching here would make
        // inflate return the parent instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.view_sender, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSenderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. A null result breaks out with that id, so the error
        // names the first absent view and the remaining ones are not searched.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.layoutEditSenderName;
            GiftCardEditTextView layoutEditSenderName = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditSenderName == null) {
                break missingId;
            }

            id = R.id.layoutEditSenderEmail;
            GiftCardEditTextView layoutEditSenderEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditSenderEmail == null) {
                break missingId;
            }

            id = R.id.textMessage;
            MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.textLayoutGiftMessage;
            TextInputLayout textLayoutGiftMessage = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutGiftMessage == null) {
                break missingId;
            }

            id = R.id.textInputEditMessage;
            TextInputEditText textInputEditMessage = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditMessage == null) {
                break missingId;
            }

            id = R.id.textCounter;
            MaterialTextView textCounter = ViewBindings.findChildViewById(rootView, id);
            if (textCounter == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast needs rootView to be a
            // ConstraintLayout.
            return new ViewSenderBinding((ConstraintLayout) rootView, textTitle, layoutEditSenderName, layoutEditSenderEmail, textMessage, textLayoutGiftMessage, textInputEditMessage, textCounter);
        }
        // getResourceName gives the id's full resource name, for example <package>:id/textCounter
        // when only the counter is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
