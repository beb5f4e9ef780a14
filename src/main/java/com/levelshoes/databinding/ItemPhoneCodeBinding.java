/*
 * Binds one item_phone_code layout: a ConstraintLayout root holding a header text, an inner
 * ConstraintLayout, and country and phone code texts. The inflate overloads end in bind, which
 * resolves the four views by id in order and throws naming the first absent one. Because bind is
 * the only path to the private constructor, a holder is never created with a missing view.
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
 * Binding of item_phone_code: one country row of the phone code picker.
 */
public final class ItemPhoneCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textHeader;

    /**
     * The inner container, found under the root by id. It is a different view from rootView, which
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintPhoneCode;

    @NonNull
    public final MaterialTextView textCountry;

    @NonNull
    public final MaterialTextView textPhoneCode;

    private ItemPhoneCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textHeader, @NonNull ConstraintLayout constraintPhoneCode, @NonNull MaterialTextView textCountry, @NonNull MaterialTextView textPhoneCode) {
        this.rootView = rootView;
        this.textHeader = textHeader;
        this.constraintPhoneCode = constraintPhoneCode;
        this.textCountry = textCountry;
        this.textPhoneCode = textPhoneCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and attaching happens only through addView below, so when
        // attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.item_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhoneCodeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. The first null result breaks out with it still
        // set: for example, a missing textCountry leaves id at R.id.textCountry for the message.
        int id;
        missingId: {
            id = R.id.textHeader;
            MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
            if (textHeader == null) {
                break missingId;
            }

            id = R.id.constraintPhoneCode;
            ConstraintLayout constraintPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (constraintPhoneCode == null) {
                break missingId;
            }

            id = R.id.textCountry;
            MaterialTextView textCountry = ViewBindings.findChildViewById(rootView, id);
            if (textCountry == null) {
                break missingId;
            }

            id = R.id.textPhoneCode;
            MaterialTextView textPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneCode == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another class ends here with a
            // ClassCastException.
            return new ItemPhoneCodeBinding((ConstraintLayout) rootView, textHeader, constraintPhoneCode, textCountry, textPhoneCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the name of the missing id, and callers see it as that
        // type rather than as a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
