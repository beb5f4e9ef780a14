/*
 * Binds one credit card field: its TextInputLayout, the TextInputEditText, a card image and an
 * error message text. inflate creates view_custom_credit_card and passes the root to bind. bind
 * resolves the four children in that order, holds them and the ConstraintLayout root in final
 * fields, and fails with a NullPointerException naming the first ID it cannot find. The field
 * names layoutTextInput, editText and textErrorMessage match ViewCustomEditTextBinding, but the
 * two classes are separate types bound to different layouts.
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
 * Binding of view_custom_credit_card: one card field of the card form, its card image and error
 * text.
 */
public final class ViewCustomCreditCardBinding implements ViewBinding {
    /**
     * getRoot returns this; the cast in bind is what gives it the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout layoutTextInput;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final AppCompatImageView imageCard;

    @NonNull
    public final MaterialTextView textErrorMessage;

    private ViewCustomCreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout layoutTextInput, @NonNull TextInputEditText editText, @NonNull AppCompatImageView imageCard, @NonNull MaterialTextView textErrorMessage) {
        this.rootView = rootView;
        this.layoutTextInput = layoutTextInput;
        this.editText = editText;
        this.imageCard = imageCard;
        this.textErrorMessage = textErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form that yields a detached root; pass a parent through the other overload to get
     * layout params from it.
     */
    @NonNull
    public static ViewCustomCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach false; addView then attaches if requested,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_custom_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomCreditCardBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break skips the return, and id already names the missing view.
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

            id = R.id.imageCard;
            AppCompatImageView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.textErrorMessage;
            MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ViewCustomCreditCardBinding((ConstraintLayout) rootView, layoutTextInput, editText, imageCard, textErrorMessage);
        }
        // For example, with imageCard absent, id is R.id.imageCard and textErrorMessage is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
