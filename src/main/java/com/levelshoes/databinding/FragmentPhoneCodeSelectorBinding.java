/*
 * Binds the phone-code selector layout, exposing the back button, title, search view, list and
 * error text as final fields. The inflate overloads produce a detached root and may add it to a
 * parent before calling bind, which finds the five children by ID in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CustomAddressSearchView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_phone_code_selector.
 */
public final class FragmentPhoneCodeSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton imageBack;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final CustomAddressSearchView viewCustomAddressSearch;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final MaterialTextView textErrorMessage;

    /**
     * Stores each found view unchanged; no visibility, text or listener is set here, so every view
     * starts as the layout declares it.
     */
    private FragmentPhoneCodeSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageBack, @NonNull MaterialTextView textTitle, @NonNull CustomAddressSearchView viewCustomAddressSearch, @NonNull RecyclerView recycleView, @NonNull MaterialTextView textErrorMessage) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.viewCustomAddressSearch = viewCustomAddressSearch;
        this.recycleView = recycleView;
        this.textErrorMessage = textErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters from the layout file are not applied
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneCodeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phone_code_selector, parent, false);
        // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneCodeSelectorBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a check breaks out, the code after this
        // block reports the ID of exactly the view that failed.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.viewCustomAddressSearch;
            CustomAddressSearchView viewCustomAddressSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomAddressSearch == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.textErrorMessage;
            MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMessage == null) {
                break missingId;
            }

            // The root cast happens only on success; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new FragmentPhoneCodeSelectorBinding((ConstraintLayout) rootView, imageBack, textTitle, viewCustomAddressSearch, recycleView, textErrorMessage);
        }
        // If the search view is the first absent view, for example, the message ends in
        // id/viewCustomAddressSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
