/*
 * Binds the four children of the guest registration layout to final typed fields, so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind looks each id up under that root in a fixed order and builds the binding only when
 * all four are found. The private constructor sets each field once, so a binding always reflects
 * the tree it was made from.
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
import com.garnelia.levelshoes.ui.ordersuccess.views.CustomPasswordView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * The guest sign-up block (view_guest_user_registration): title, description, password input and
 * terms text.
 */
public final class ViewGuestUserRegistrationBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it receives to ConstraintLayout, so a root of any other
     * type fails with ClassCastException once all four lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textTitle;
    @NonNull
    public final MaterialTextView textDescription;
    @NonNull
    public final CustomPasswordView customPasswordView;
    @NonNull
    public final MaterialTextView textTermsAndConditions;

    private ViewGuestUserRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textDescription, @NonNull CustomPasswordView customPasswordView, @NonNull MaterialTextView textTermsAndConditions) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.customPasswordView = customPasswordView;
        this.textTermsAndConditions = textTermsAndConditions;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuestUserRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the layout's own root rather than the parent,
        // which is what bind needs. The parent is still passed, so the root's layout_ attributes
        // can be resolved against it.
        View root = inflater.inflate(R.layout.view_guest_user_registration, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id the view does not hold.
     */
    @NonNull
    public static ViewGuestUserRegistrationBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // id for the message below. For example, a missing custom_password_view leaves id at
        // R.id.custom_password_view.
        int id = R.id.text_title;
        MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle != null) {
            id = R.id.text_description;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription != null) {
                id = R.id.custom_password_view;
                CustomPasswordView customPasswordView = ViewBindings.findChildViewById(rootView, id);
                if (customPasswordView != null) {
                    id = R.id.text_terms_and_conditions;
                    MaterialTextView textTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
                    if (textTermsAndConditions != null) {
                        return new ViewGuestUserRegistrationBinding((ConstraintLayout) rootView, textTitle, textDescription, customPasswordView, textTermsAndConditions);
                    }
                }
            }
        }
        // Reached only when a lookup fails. getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
