/*
 * Wraps the item_address_field layout and its single CustomEditTextView, built either by inflating
 * the layout or by binding an already inflated tree. The inflate methods end in bind, which does
 * the one lookup and either constructs the binding or throws.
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
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView;
import com.levelshoes.R;

/**
 * Binding of item_address_field.
 */
public final class ItemAddressFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomEditTextView customEditText;

    private ItemAddressFieldBinding(@NonNull ConstraintLayout rootView, @NonNull CustomEditTextView customEditText) {
        this.rootView = rootView;
        this.customEditText = customEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root gets no container-derived layout params, as in a
        // standalone inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even when attachToParent is true; the explicit addView
        // below does that, after the inflater used parent only for layout params.
        View root = inflater.inflate(R.layout.item_address_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.customEditText;
            CustomEditTextView customEditText = ViewBindings.findChildViewById(rootView, id);
            if (customEditText == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; the cast assumes the layout root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ItemAddressFieldBinding((ConstraintLayout) rootView, customEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
