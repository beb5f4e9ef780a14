/*
 * Holds typed references to the views of the password entry layout shown after an order succeeds:
 * an input layout, its edit text, an error text, a button and a progress bar. Instances come from
 * inflate, which builds the view tree and hands its top view to bind, or from bind on a tree that
 * already exists. bind checks four views by id in a fixed order and throws on the first one it
 * cannot find. The top view must be a ConstraintLayout, because bind casts it.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_custom_password_order_success.
 */
public final class ViewCustomPasswordOrderSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout textInput;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final MaterialTextView textErrorMessage;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ProgressBar progressBar;

    /** The password field under the name the order-success screen reads it by. */
    public TextInputLayout getPasswordLayout() { return textInput; }

    /**
     * Private, so bind is the only way in, and it calls this only after the four required views
     * have been found.
     */
    private ViewCustomPasswordOrderSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout textInput, @NonNull TextInputEditText editText, @NonNull MaterialTextView textErrorMessage, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.textInput = textInput;
        this.editText = editText;
        this.textErrorMessage = textErrorMessage;
        this.button = button;
        this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomPasswordOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomPasswordOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand below, so root is the
        // layout's own top view. With true, LayoutInflater would return the parent instead, and
        // bind would search and cast the wrong view. A true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_custom_password_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomPasswordOrderSuccessBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a break leaves the block it still names
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.textInput;
            TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.editText;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.textErrorMessage;
            MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMessage == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new ViewCustomPasswordOrderSuccessBinding((ConstraintLayout) rootView, textInput, editText, textErrorMessage, button);
        }
        // Reached only through a break. For example, if textInput exists but editText does not, id
        // is R.id.editText here, and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
