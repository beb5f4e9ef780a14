/*
 * Binds the country dropdown field: a caption, an icon and a MaterialAutoCompleteTextView for
 * choosing the country. The three inflate overloads all end in the three-argument one, which
 * inflates view_country_dropdown and passes the root to bind. The two-argument form differs only
 * in always attaching to the given parent. bind resolves the three children in order, stores them
 * with the ConstraintLayout root in final fields, and throws a NullPointerException naming the
 * first missing ID.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_country_dropdown: the country picker field.
 */
public final class ViewCountryDropdownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView captionTitle;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialAutoCompleteTextView chooseCountryAutocomplete;

    private ViewCountryDropdownBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView captionTitle, @NonNull AppCompatImageView icon, @NonNull MaterialAutoCompleteTextView chooseCountryAutocomplete) {
        this.rootView = rootView;
        this.captionTitle = captionTitle;
        this.icon = icon;
        this.chooseCountryAutocomplete = chooseCountryAutocomplete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root comes back detached.
     */
    @NonNull
    public static ViewCountryDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the dropdown and attaches it to parent. */
    @NonNull
    public static ViewCountryDropdownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is marked NonNull here because attaching calls addView on it.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ViewCountryDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; the parent only supplies layout params, and addView
        // does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.view_country_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCountryDropdownBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that was not
        // found.
        missingId: {
            id = R.id.captionTitle;
            MaterialTextView captionTitle = ViewBindings.findChildViewById(rootView, id);
            if (captionTitle == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.chooseCountryAutocomplete;
            MaterialAutoCompleteTextView chooseCountryAutocomplete = ViewBindings.findChildViewById(rootView, id);
            if (chooseCountryAutocomplete == null) {
                break missingId;
            }

            // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ViewCountryDropdownBinding((ConstraintLayout) rootView, captionTitle, icon, chooseCountryAutocomplete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
