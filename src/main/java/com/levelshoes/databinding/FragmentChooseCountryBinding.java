/*
 * Binds the country-choice layout, exposing its country dropdown and continue button as typed
 * fields. inflate builds the tree and passes it to bind, which looks both views up in order and
 * either builds the binding or throws naming the missing id.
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
import com.garnelia.levelshoes.ui.common.views.CountryDropdownView;
import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

/**
 * Binding of fragment_choose_country.
 */
public final class FragmentChooseCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CountryDropdownView countryDropdown;

    @NonNull
    public final MaterialButton buttonContinue;

    /**
     * Reachable only from bind, after both lookups have succeeded.
     */
    private FragmentChooseCountryBinding(@NonNull ConstraintLayout rootView, @NonNull CountryDropdownView countryDropdown, @NonNull MaterialButton buttonContinue) {
        this.rootView = rootView;
        this.countryDropdown = countryDropdown;
        this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater derive the root's layout params;
        // attaching happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_choose_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseCountryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // country_dropdown is checked first, so if both views are absent the error names it
            // rather than button_continue.
            id = R.id.country_dropdown;
            CountryDropdownView countryDropdown = ViewBindings.findChildViewById(rootView, id);
            if (countryDropdown == null) {
                break missingId;
            }

            id = R.id.button_continue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentChooseCountryBinding((ConstraintLayout) rootView, countryDropdown, buttonContinue);
        }
        // Reached only through a break; getResourceName turns the failing int id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
