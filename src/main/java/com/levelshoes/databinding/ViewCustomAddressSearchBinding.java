/*
 * Binds the address search bar: a TextInputLayout, a TextInputEditText and a cancel text. inflate
 * creates view_custom_address_search and delegates to bind, which resolves the three IDs in order
 * and throws a NullPointerException naming the first one missing. getSearchInput returns the same
 * object as the editSearch field, so code may use either to reach the search text.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_custom_address_search: the address search field with its cancel text.
 */
public final class ViewCustomAddressSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the field's outer layout; editSearch is bound separately by its own ID.
     */
    @NonNull
    public final TextInputLayout textInputSearch;

    @NonNull
    public final TextInputEditText editSearch;

    /** The search field, under the name the clear click uses. */
    @NonNull
    public TextInputEditText getSearchInput() {
        return editSearch;
    }

    /**
     * Declared after getSearchInput, but still one of the final fields the constructor sets.
     */
    @NonNull
    public final MaterialTextView textCancel;

    private ViewCustomAddressSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout textInputSearch, @NonNull TextInputEditText editSearch, @NonNull MaterialTextView textCancel) {
        this.rootView = rootView;
        this.textInputSearch = textInputSearch;
        this.editSearch = editSearch;
        this.textCancel = textCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false at inflation; addView attaches afterwards when asked, and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.view_custom_address_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomAddressSearchBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out with id set to that view's ID, skipping the return.
        missingId: {
            id = R.id.textInputSearch;
            TextInputLayout textInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearch == null) {
                break missingId;
            }

            id = R.id.editSearch;
            TextInputEditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.textCancel;
            MaterialTextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            return new ViewCustomAddressSearchBinding((ConstraintLayout) rootView, textInputSearch, editSearch, textCancel);
        }
        // For example, a layout without editSearch stops here with id equal to R.id.editSearch,
        // and textCancel is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
