/*
 * Binds one sort-option row: a radio button, a title and the row container. Unlike the id-by-id
 * lookups used by the other bindings, bind checks both children together and throws one generic
 * message that does not say which view is missing.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_sort_by: one sort option row.
 */
public final class ItemSortByBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final ConstraintLayout viewSortBy;

    private ItemSortByBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView textTitle, @NonNull ConstraintLayout viewSortBy) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.textTitle = textTitle;
        this.viewSortBy = viewSortBy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false here, the call returns the inflated root itself rather than the
        // parent. A requested attach adds the root to the parent afterwards.
        View root = inflater.inflate(R.layout.item_sort_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortByBinding bind(@NonNull View rootView) {
        // findViewById searches rootView as well as its descendants, so a root that itself carries
        // one of these ids would match.
        MaterialRadioButton radioButton = rootView.findViewById(R.id.radioButton);
        MaterialTextView textTitle = rootView.findViewById(R.id.textTitle);
        if (radioButton == null || textTitle == null) {
            throw new NullPointerException("Missing required view in item_sort_by");
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        // viewSortBy and rootView are the same ConstraintLayout object, so changes made through
        // either field act on the row root.
        return new ItemSortByBinding(root, radioButton, textTitle, root);
    }
}
