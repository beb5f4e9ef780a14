/*
 * Wraps the inflated change-password layout so callers get its toolbar, two headings, two password
 * inputs, submit button and progress bar as typed fields instead of repeated id lookups. Instances
 * are made only through the static methods: either inflate overload builds the view tree and hands
 * it to bind, which finds every required child and then calls the private constructor. All fields
 * are final, so one instance stays tied to the view tree it was bound to.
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
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_change_password.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, the method the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final MaterialTextView enterYourNewPassword;

    @NonNull
    public final MaterialTextView newPasswordDescription;

    /**
     * getViewPasswordEditText returns this same object, so both names reach one view;
     * viewConfirmPassword has no second name.
     */
    @NonNull
    public final CustomPasswordView viewNewPassword;

    @NonNull
    public final CustomPasswordView viewConfirmPassword;

    @NonNull
    public final MaterialButton buttonChangePassword;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull MaterialTextView enterYourNewPassword, @NonNull MaterialTextView newPasswordDescription, @NonNull CustomPasswordView viewNewPassword, @NonNull CustomPasswordView viewConfirmPassword, @NonNull MaterialButton buttonChangePassword, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.enterYourNewPassword = enterYourNewPassword;
        this.newPasswordDescription = newPasswordDescription;
        this.viewNewPassword = viewNewPassword;
        this.viewConfirmPassword = viewConfirmPassword;
        this.buttonChangePassword = buttonChangePassword;
        this.progressBar = progressBar;
    }

    /** The new password, under the name the change-password click uses. */
    @NonNull
    public CustomPasswordView getViewPasswordEditText() {
        return viewNewPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachToRoot is false so the inflater can build layout
        // params for the root from it; attaching is done by hand below, and with attachToParent
        // true a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the labelled block it still
        // holds the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.enter_your_new_password;
            MaterialTextView enterYourNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (enterYourNewPassword == null) {
                break missingId;
            }

            id = R.id.new_password_description;
            MaterialTextView newPasswordDescription = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordDescription == null) {
                break missingId;
            }

            id = R.id.view_new_password;
            CustomPasswordView viewNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewNewPassword == null) {
                break missingId;
            }

            id = R.id.view_confirm_password;
            CustomPasswordView viewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmPassword == null) {
                break missingId;
            }

            id = R.id.button_change_password;
            MaterialButton buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangePassword == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentChangePasswordBinding((ConstraintLayout) rootView, toolbar, enterYourNewPassword, newPasswordDescription, viewNewPassword, viewConfirmPassword, buttonChangePassword, progressBar);
        }
        // Example: if the toolbar is found but enter_your_new_password is not, id is
        // R.id.enter_your_new_password here and the message ends with that id's full
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
