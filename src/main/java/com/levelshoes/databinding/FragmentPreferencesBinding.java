/*
 * Binds the preferences layout: a toolbar, gender selection, newsletter and push notification
 * switches, terms text, save button and loading bar. The inflate overloads inflate it detached,
 * optionally add it to a parent, then call bind, which looks up the seven children in order and
 * either builds the binding or throws a NullPointerException naming the first absent ID.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CustomGenderSelection;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_preferences.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final CustomGenderSelection viewCustomGenderSelection;

    @NonNull
    public final SwitchMaterial switchNewsLetterDescription;

    @NonNull
    public final SwitchMaterial switchPushNotificationDescription;

    @NonNull
    public final MaterialTextView textTermsConditions;

    @NonNull
    public final MaterialButton buttonSaveChanges;

    /**
     * Typed as ContentLoadingProgressBar, so bind fails with ClassCastException if the layout puts
     * a plain ProgressBar under this ID.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Both switches share the type SwitchMaterial, so swapping those arguments compiles but ties
     * the newsletter field to the push notification switch.
     */
    private FragmentPreferencesBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull CustomGenderSelection viewCustomGenderSelection, @NonNull SwitchMaterial switchNewsLetterDescription, @NonNull SwitchMaterial switchPushNotificationDescription, @NonNull MaterialTextView textTermsConditions, @NonNull MaterialButton buttonSaveChanges, @NonNull ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewCustomGenderSelection = viewCustomGenderSelection;
        this.switchNewsLetterDescription = switchNewsLetterDescription;
        this.switchPushNotificationDescription = switchPushNotificationDescription;
        this.textTermsConditions = textTermsConditions;
        this.buttonSaveChanges = buttonSaveChanges;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
        // attachToParent requires a non-null parent; the root is added before bind runs, so a
        // failing bind leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // From here the resource IDs are snake_case while the fields are camelCase, so
            // renaming a view ID in the layout means changing the R.id name on its line, not the
            // field.
            id = R.id.view_custom_gender_selection;
            CustomGenderSelection viewCustomGenderSelection = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomGenderSelection == null) {
                break missingId;
            }

            id = R.id.switch_news_letter_description;
            SwitchMaterial switchNewsLetterDescription = ViewBindings.findChildViewById(rootView, id);
            if (switchNewsLetterDescription == null) {
                break missingId;
            }

            id = R.id.switch_push_notification_description;
            SwitchMaterial switchPushNotificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (switchPushNotificationDescription == null) {
                break missingId;
            }

            id = R.id.text_terms_conditions;
            MaterialTextView textTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (textTermsConditions == null) {
                break missingId;
            }

            id = R.id.button_save_changes;
            MaterialButton buttonSaveChanges = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveChanges == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The inferred type cast happens on assignment, so a wrong view class fails here
            // before the null check.
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentPreferencesBinding((ConstraintLayout) rootView, toolbar, viewCustomGenderSelection, switchNewsLetterDescription, switchPushNotificationDescription, textTermsConditions, buttonSaveChanges, progressBar);
        }
        // For a missing save button the message ends in id/button_save_changes, the resource name
        // rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
