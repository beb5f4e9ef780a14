/*
 * Wraps the item_layout_product_image layout, a ConstraintLayout root holding one
 * AppCompatImageView, so callers reach the image as a typed field instead of looking it up. Both
 * inflate overloads end in bind, which finds the image under the root and builds the holder, or
 * throws naming the id it could not find.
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
import com.levelshoes.R;

/**
 * Binding of item_layout_product_image.
 */
public final class ItemLayoutProductImageBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
     * class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView productImage;

    private ItemLayoutProductImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView productImage) {
        this.rootView = rootView;
        this.productImage = productImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attaching
        // waits for the next step. When attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.item_layout_product_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutProductImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.productImage;
            AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            return new ItemLayoutProductImageBinding((ConstraintLayout) rootView, productImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
