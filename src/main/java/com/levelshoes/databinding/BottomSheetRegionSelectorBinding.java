/*
 * Binds the bottom_sheet_region_selector layout, giving typed access to its close button, emirate
 * title, address search view, list and error text. bind locates the five children under a
 * ConstraintLayout root and passes them to the private constructor. A public seven-argument
 * constructor lets other code supply the same views directly, in a different order, and forwards
 * them to the private one.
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
 * Binding of bottom_sheet_region_selector.
 */
public final class BottomSheetRegionSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view at R.id.imageClose must be an AppCompatImageButton or a subclass for the cast on
     * assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatImageButton imageClose;

    @NonNull
    public final MaterialTextView textEmirate;

    @NonNull
    public final CustomAddressSearchView viewCustomAddressSearch;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final MaterialTextView textErrorMessage;

    /**
     * Parameter order here follows the field order, which differs from the public constructor's;
     * only bind and that constructor call it.
     */
    private BottomSheetRegionSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageClose, @NonNull MaterialTextView textEmirate, @NonNull CustomAddressSearchView viewCustomAddressSearch, @NonNull RecyclerView recycleView, @NonNull MaterialTextView textErrorMessage) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.textEmirate = textEmirate;
        this.viewCustomAddressSearch = viewCustomAddressSearch;
        this.recycleView = recycleView;
        this.textErrorMessage = textErrorMessage;
    }

    /**
     * The sheet's form, with the views in the order it looks them up and a trailing int not stored.
     */
    public BottomSheetRegionSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageClose, @NonNull RecyclerView recycleView, @NonNull MaterialTextView textEmirate, @NonNull MaterialTextView textErrorMessage, @NonNull CustomAddressSearchView viewCustomAddressSearch, int i) {
        // Reorders the arguments into the private constructor's order, so recycleView and
        // textEmirate swap places and the int is dropped; unlike bind, this path does no lookup,
        // so the caller must pass the right views.
        this(rootView, imageClose, textEmirate, viewCustomAddressSearch, recycleView, textErrorMessage);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRegionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRegionSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only; the root is attached by hand when
        // asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_region_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRegionSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so on a null result the break leaves id naming the
        // missing view; with textEmirate absent, for instance, only imageClose has been found and
        // id equals R.id.textEmirate.
        missingId: {
            id = R.id.imageClose;
            AppCompatImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.textEmirate;
            MaterialTextView textEmirate = ViewBindings.findChildViewById(rootView, id);
            if (textEmirate == null) {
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

            return new BottomSheetRegionSelectorBinding((ConstraintLayout) rootView, imageClose, textEmirate, viewCustomAddressSearch, recycleView, textErrorMessage);
        }
        // Only reachable after a break; the exception carries the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
