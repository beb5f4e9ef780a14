/*
 * Holds the bottom_sheet_packaging_options layout's close button, list and delivery-address text
 * behind one object. The inflate overloads only create the view tree and hand it to bind. bind
 * locates all three children under the root and builds the instance only when none is missing.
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
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of bottom_sheet_packaging_options.
 */
public final class BottomSheetPackagingOptionsBinding implements ViewBinding {
    /**
     * The ConstraintLayout bind was called with; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonClose;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final MaterialTextView textDeliveryAddress;

    /**
     * Private so no instance is built with an unchecked child; bind is the only caller.
     */
    private BottomSheetPackagingOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton buttonClose, @NonNull RecyclerView recycleView, @NonNull MaterialTextView textDeliveryAddress) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.recycleView = recycleView;
        this.textDeliveryAddress = textDeliveryAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPackagingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPackagingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root its layout params without attaching it; the
        // manual addView keeps attaching optional and needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_packaging_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPackagingOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that a break leaves it pointing at the view that
        // could not be found.
        missingId: {
            id = R.id.buttonClose;
            AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.textDeliveryAddress;
            MaterialTextView textDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryAddress == null) {
                break missingId;
            }

            return new BottomSheetPackagingOptionsBinding((ConstraintLayout) rootView, buttonClose, recycleView, textDeliveryAddress);
        }
        // Reached only through a break; reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
