/*
 * Binds the fragment_registration layout: account heading, salutation field and its dropdown, name
 * and email fields, a nested phone-number form, two password views, a terms checkbox with its
 * text, the create-account button and a progress bar. inflate builds the tree and passes its root
 * to bind, which finds thirteen children by id in a fixed order and wraps the phone form's
 * container in its own binding. Any absent child stops the search and throws with that id's
 * resource name; only when every lookup succeeds is the holder built. The two getters return the
 * same objects as the viewPassword and phoneForm fields under other names.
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
import app.databinding.CountryCodePickerBinding;
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_registration.
 */
public final class RegistrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView createAccount;

    @NonNull
    public final TextInputLayout inputSalutation;

    @NonNull
    public final MaterialAutoCompleteTextView chooseTitleAutocomplete;

    @NonNull
    public final TextInputLayout inputFirstName;

    @NonNull
    public final TextInputLayout inputLastName;

    @NonNull
    public final TextInputLayout inputEmail;

    /**
     * This field is a nested binding rather than a view, built in bind from the phone_form
     * container.
     */
    @NonNull
    public final CountryCodePickerBinding phoneForm;

    @NonNull
    public final CustomPasswordView viewPassword;

    @NonNull
    public final CustomPasswordView viewConfirmPassword;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final MaterialTextView textTermsConditions;

    @NonNull
    public final MaterialButton buttonCreateAccount;

    /**
     * progressBar is last in the lookup order, so any missing view before it is reported first.
     */
    @NonNull
    public final ProgressBar progressBar;

    /** The password field under the name the registration callback uses. */
    public CustomPasswordView getPasswordView() { return viewPassword; }

    /** The phone form under the name the registration screen uses. */
    public CountryCodePickerBinding getViewMobileNumber() { return phoneForm; }

    /**
     * Every argument is stored as given. bind supplies the arguments only after all lookups
     * succeed, so none of them is null when the holder is built that way.
     */
    private RegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView createAccount, @NonNull TextInputLayout inputSalutation, @NonNull MaterialAutoCompleteTextView chooseTitleAutocomplete, @NonNull TextInputLayout inputFirstName, @NonNull TextInputLayout inputLastName, @NonNull TextInputLayout inputEmail, @NonNull CountryCodePickerBinding phoneForm, @NonNull CustomPasswordView viewPassword, @NonNull CustomPasswordView viewConfirmPassword, @NonNull MaterialCheckBox checkBox, @NonNull MaterialTextView textTermsConditions, @NonNull MaterialButton buttonCreateAccount, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.createAccount = createAccount;
        this.inputSalutation = inputSalutation;
        this.chooseTitleAutocomplete = chooseTitleAutocomplete;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputEmail = inputEmail;
        this.phoneForm = phoneForm;
        this.viewPassword = viewPassword;
        this.viewConfirmPassword = viewConfirmPassword;
        this.checkBox = checkBox;
        this.textTermsConditions = textTermsConditions;
        this.buttonCreateAccount = buttonCreateAccount;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the fragment layout's root rather than the
        // parent. When attachToParent is true the root is added by hand, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the first missing id. For
        // example, with every field up to the checkbox present but no terms text, the message ends
        // in :id/text_terms_conditions, which is the layout's snake_case name rather than the
        // field name.
        missingId: {
            id = R.id.create_account;
            MaterialTextView createAccount = ViewBindings.findChildViewById(rootView, id);
            if (createAccount == null) {
                break missingId;
            }

            id = R.id.input_salutation;
            TextInputLayout inputSalutation = ViewBindings.findChildViewById(rootView, id);
            if (inputSalutation == null) {
                break missingId;
            }

            id = R.id.choose_title_autocomplete;
            MaterialAutoCompleteTextView chooseTitleAutocomplete = ViewBindings.findChildViewById(rootView, id);
            if (chooseTitleAutocomplete == null) {
                break missingId;
            }

            id = R.id.input_first_name;
            TextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
            if (inputFirstName == null) {
                break missingId;
            }

            id = R.id.input_last_name;
            TextInputLayout inputLastName = ViewBindings.findChildViewById(rootView, id);
            if (inputLastName == null) {
                break missingId;
            }

            id = R.id.input_email;
            TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.phone_form;
            // The phone form's container is found as a plain View first, so the missing-id check
            // here covers only the container itself.
            View phoneFormView = ViewBindings.findChildViewById(rootView, id);
            if (phoneFormView == null) {
                break missingId;
            }
            // CountryCodePickerBinding.bind runs only after the container is found and before the
            // password lookups and those after them, so its own checks happen in the middle of
            // this sequence.
            CountryCodePickerBinding phoneForm = CountryCodePickerBinding.bind(phoneFormView);

            id = R.id.view_password;
            CustomPasswordView viewPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewPassword == null) {
                break missingId;
            }

            id = R.id.view_confirm_password;
            CustomPasswordView viewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmPassword == null) {
                break missingId;
            }

            id = R.id.check_box;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.text_terms_conditions;
            MaterialTextView textTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (textTermsConditions == null) {
                break missingId;
            }

            id = R.id.button_create_account;
            MaterialButton buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateAccount == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and throws ClassCastException otherwise;
            // it runs only after all thirteen lookups.
            return new RegistrationBinding((ConstraintLayout) rootView, createAccount, inputSalutation, chooseTitleAutocomplete, inputFirstName, inputLastName, inputEmail, phoneForm, viewPassword, viewConfirmPassword, checkBox, textTermsConditions, buttonCreateAccount, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so
        // callers catching it see missing layout views under that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
