/*
 * Binds the Muse enrolment layout: a toolbar, an included phone-number form wrapped as
 * PhoneInputBinding, a terms text, a join button and a loading view, all checked by bind. Several
 * accessors return those same objects under other names, and three more getters look views up by
 * id on each call instead of holding them in fields. bind finds the five required children in
 * order and throws naming the first one missing.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.PhoneInputBinding;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_my_muse. The Muse enrolment screen; the phone field is the included view_mobile_number.
 */
public final class FragmentMyMuseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Built in bind from the included root with PhoneInputBinding's constructor; getPhoneLayout
     * and getMobileInput both return this same instance, so anything set through one is seen
     * through the other.
     */
    @NonNull
    public final PhoneInputBinding viewMobileNumber;

    /** The phone form under the name the phone-code picker uses. */
    public PhoneInputBinding getPhoneLayout() { return viewMobileNumber; }

    /** The phone form under the name the number validation uses. */
    public PhoneInputBinding getMobileInput() { return viewMobileNumber; }

    @NonNull
    public final MaterialTextView textTermsAndConditions;

    @NonNull
    public final MaterialButton buttonJoinMuse;

    /**
     * Held as plain View; getProgressBar returns it unchanged, so callers get a View, not a
     * ProgressBar.
     */
    @NonNull
    public final View viewLoading;

    /** The loading overlay under the name the sign-up result handler uses. */
    public View getProgressBar() { return viewLoading; }

    /** The programme's title, description and benefits list above the form. */
    public MaterialTextView getTitleText() { return rootView.findViewById(R.id.titleText); }

    /**
     * Like getTitleText, searches the root on every call and is not checked by bind, so it returns
     * null when the layout has no view with that id.
     */
    public MaterialTextView getDescriptionText() { return rootView.findViewById(R.id.descriptionText); }

    /**
     * The same lookup on each call for the RecyclerView; nothing is stored in this binding, so
     * every call repeats the search.
     */
    public androidx.recyclerview.widget.RecyclerView getLearnMoreList() { return rootView.findViewById(R.id.learnMoreList); }

    /**
     * Only the five views bind has checked are passed in; the three id-lookup getters are not part
     * of this set.
     */
    private FragmentMyMuseBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull PhoneInputBinding viewMobileNumber, @NonNull MaterialTextView textTermsAndConditions, @NonNull MaterialButton buttonJoinMuse, @NonNull View viewLoading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewMobileNumber = viewMobileNumber;
        this.textTermsAndConditions = textTermsAndConditions;
        this.buttonJoinMuse = buttonJoinMuse;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyMuseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyMuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by hand and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_muse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyMuseBinding bind(@NonNull View rootView) {
        // These lookups use camelCase resource ids such as R.id.viewMobileNumber, unlike the
        // snake_case ids in the other bindings; each must match the layout's id exactly.
        int id;
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewMobileNumber;
            View viewMobileNumberRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewMobileNumberRoot == null) {
                break missingId;
            }
            // The included root is wrapped only after its lookup succeeds, so PhoneInputBinding is
            // never constructed with null here.
            PhoneInputBinding viewMobileNumber = new PhoneInputBinding(viewMobileNumberRoot);

            id = R.id.textTermsAndConditions;
            MaterialTextView textTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (textTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.buttonJoinMuse;
            MaterialButton buttonJoinMuse = ViewBindings.findChildViewById(rootView, id);
            if (buttonJoinMuse == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentMyMuseBinding((ConstraintLayout) rootView, toolbar, viewMobileNumber, textTermsAndConditions, buttonJoinMuse, viewLoading);
        }
        // Example: if toolbar and viewMobileNumber are found but textTermsAndConditions is not, id
        // holds R.id.textTermsAndConditions and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
