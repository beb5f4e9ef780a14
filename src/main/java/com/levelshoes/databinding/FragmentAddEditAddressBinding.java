/*
 * Binds fragment_add_edit_address, exposing its close button, title, coordinator layout, list,
 * save container, submit button, loading overlay and progress bar. Either inflate overload ends in
 * bind, which resolves all eight ids under the root in declaration order and throws on the first
 * one that is absent. Only after every lookup succeeds does the private constructor run, so each
 * public field is non-null on every instance.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_add_edit_address.
 */
public final class FragmentAddEditAddressBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, reachable through getRoot; constraintSave is a separate field
     * found by id under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton imageClose;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout constraintSave;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Held as a plain View, so any view class at R.id.viewLoading is accepted.
     */
    @NonNull
    public final View viewLoading;

    @NonNull
    public final CustomProgressBarView progressBar;

    /**
     * Private; bind is its only caller and passes views already checked.
     */
    private FragmentAddEditAddressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageClose, @NonNull MaterialTextView textTitle, @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintSave, @NonNull MaterialButton submitButton, @NonNull View viewLoading, @NonNull CustomProgressBarView progressBar) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.textTitle = textTitle;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.constraintSave = constraintSave;
        this.submitButton = submitButton;
        this.viewLoading = viewLoading;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root for bind; the
        // optional addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_edit_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEditAddressBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the eight lookups and a null result breaks out with id on
        // that view. For example, with submitButton missing, five views are found, id holds
        // R.id.submitButton, and viewLoading and progressBar are never searched.
        missingId: {
            id = R.id.imageClose;
            AppCompatImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.constraintSave;
            // Cast to ConstraintLayout on assignment, so the view with this id must be one.
            ConstraintLayout constraintSave = ViewBindings.findChildViewById(rootView, id);
            if (constraintSave == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CustomProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentAddEditAddressBinding((ConstraintLayout) rootView, imageClose, textTitle, coordinatorLayout, recyclerView, constraintSave, submitButton, viewLoading, progressBar);
        }
        // Only after a break: the resource name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
