/*
 * Binds the signed-out account block to typed fields: two text views plus the sign-in and register
 * buttons. inflate builds the tree and hands its root to bind, which finds text_my_account,
 * text_sign_in_account, button_sign_in and button_register in that order. The first id not found
 * ends the search with NullPointerException naming it. Otherwise the private constructor stores
 * all four views with the root.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_my_account_sign_out.
 */
public final class ViewMyAccountSignOutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textMyAccount;

    @NonNull
    public final MaterialTextView textSignInAccount;

    /**
     * Both buttons are assigned as MaterialButton, so a layout that declares another view class
     * under these ids fails with ClassCastException in bind.
     */
    @NonNull
    public final MaterialButton buttonSignIn;

    @NonNull
    public final MaterialButton buttonRegister;

    private ViewMyAccountSignOutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textMyAccount, @NonNull MaterialTextView textSignInAccount, @NonNull MaterialButton buttonSignIn, @NonNull MaterialButton buttonRegister) {
        this.rootView = rootView;
        this.textMyAccount = textMyAccount;
        this.textSignInAccount = textSignInAccount;
        this.buttonSignIn = buttonSignIn;
        this.buttonRegister = buttonRegister;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyAccountSignOutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout_ attributes are not resolved against a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyAccountSignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root. A true attachToParent then attaches it
        // via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_my_account_sign_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyAccountSignOutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, so a layout missing several ids reports only the first
            // of them in this order.
            id = R.id.text_my_account;
            MaterialTextView textMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (textMyAccount == null) {
                break missingId;
            }

            id = R.id.text_sign_in_account;
            MaterialTextView textSignInAccount = ViewBindings.findChildViewById(rootView, id);
            if (textSignInAccount == null) {
                break missingId;
            }

            id = R.id.button_sign_in;
            MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.button_register;
            MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegister == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views.
            return new ViewMyAccountSignOutBinding((ConstraintLayout) rootView, textMyAccount, textSignInAccount, buttonSignIn, buttonRegister);
        }
        // Resolves the int id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
