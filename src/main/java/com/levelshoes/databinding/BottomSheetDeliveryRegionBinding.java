/*
 * Wraps the bottom_sheet_delivery_region layout: title, dismiss button, a CustomAddressSearchView
 * for region search, divider, result list and error text. Callers get an instance from one of the
 * inflate overloads or from bind on an already inflated root; either way bind resolves all six
 * children before the constructor runs. The root is cast to ConstraintLayout, so binding a
 * differently rooted view fails with a ClassCastException once every child is found.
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
 * Binding of bottom_sheet_delivery_region.
 */
public final class BottomSheetDeliveryRegionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final AppCompatImageButton buttonDismiss;

    /**
     * Typed as the app's own search view, so if the view at this id is of another class, bind
     * fails with a ClassCastException at the assignment of the lookup result.
     */
    @NonNull
    public final CustomAddressSearchView viewCustomRegionSearch;

    /**
     * Held as a plain View, so any view class at this id is accepted.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView textErrorMessage;

    private BottomSheetDeliveryRegionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull AppCompatImageButton buttonDismiss, @NonNull CustomAddressSearchView viewCustomRegionSearch, @NonNull View viewDivider, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textErrorMessage) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.buttonDismiss = buttonDismiss;
        this.viewCustomRegionSearch = viewCustomRegionSearch;
        this.viewDivider = viewDivider;
        this.recyclerView = recyclerView;
        this.textErrorMessage = textErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added to parent below, which
        // therefore must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.bottom_sheet_delivery_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDeliveryRegionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, leaving id on that view; with
        // viewDivider missing, for example, the block exits after three successful finds and the
        // recycler view and error text are never looked up.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.buttonDismiss;
            AppCompatImageButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
            if (buttonDismiss == null) {
                break missingId;
            }

            id = R.id.viewCustomRegionSearch;
            CustomAddressSearchView viewCustomRegionSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomRegionSearch == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textErrorMessage;
            MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMessage == null) {
                break missingId;
            }

            return new BottomSheetDeliveryRegionBinding((ConstraintLayout) rootView, textTitle, buttonDismiss, viewCustomRegionSearch, viewDivider, recyclerView, textErrorMessage);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
