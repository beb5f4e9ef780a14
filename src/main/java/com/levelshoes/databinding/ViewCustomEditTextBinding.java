/*
 * Binds view_custom_edit_text: a TextInputLayout, a TextInputEditText, an end icon, an error text
 * and a picker text, held in final fields next to the ConstraintLayout root. inflate builds the
 * layout and hands the root to bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first missing ID. It shares three field names with
 * ViewCustomCreditCardBinding and has endIcon and textPicker where that class has the card image.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_custom_edit_text.
 */
public final class ViewCustomEditTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout layoutTextInput;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final MaterialTextView textErrorMessage;

    /**
     * Bound as a MaterialTextView like textErrorMessage; the two are told apart only by their IDs.
     */
    @NonNull
    public final MaterialTextView textPicker;

    /**
     * Private, so instances come only from bind, with every child already found.
     */
    private ViewCustomEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout layoutTextInput, @NonNull TextInputEditText editText, @NonNull AppCompatImageView endIcon, @NonNull MaterialTextView textErrorMessage, @NonNull MaterialTextView textPicker) {
        this.rootView = rootView;
        this.layoutTextInput = layoutTextInput;
        this.editText = editText;
        this.endIcon = endIcon;
        this.textErrorMessage = textErrorMessage;
        this.textPicker = textPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent only provides layout params, and addView attaches
        // afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_custom_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomEditTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id; a null result breaks out with id still naming that view.
        missingId: {
            id = R.id.layoutTextInput;
            TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextInput == null) {
                break missingId;
            }

            id = R.id.editText;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.endIcon;
            AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.textErrorMessage;
            MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMessage == null) {
                break missingId;
            }

            id = R.id.textPicker;
            MaterialTextView textPicker = ViewBindings.findChildViewById(rootView, id);
            if (textPicker == null) {
                break missingId;
            }

            // Needs the layout's root to be a ConstraintLayout, else the cast throws
            // ClassCastException.
            return new ViewCustomEditTextBinding((ConstraintLayout) rootView, layoutTextInput, editText, endIcon, textErrorMessage, textPicker);
        }
        // For example, a layout missing only textPicker passes four lookups, then lands here with
        // id equal to R.id.textPicker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
