/*
 * Binds item_return_product: a ConstraintLayout root with a checkbox, an image, three text views
 * and two included layouts, each included layout wrapped in its own binding. inflate hands the new
 * root to bind. bind finds the seven views in a fixed order, wraps the two included roots with
 * their bind methods and builds the holder, or throws naming the first id not found. The root is
 * kept in the public field rootLayout and is also returned by getRoot.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.LayoutViewQuantityBinding;
import app.databinding.LayoutViewSizeBinding;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_return_product: one order line that can be picked for a return, with its
 * selector, image, brand, name, size, quantity and chosen reason.
 */
public final class ItemReturnProductBinding implements ViewBinding {
    /**
     * The root view itself, cast in bind rather than looked up, and readable directly because the
     * field is public.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox checkBoxSelector;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final MaterialTextView textBrand;

    @NonNull
    public final MaterialTextView textProductName;

    /**
     * Binding for the included size layout, built from the view whose id is layout_view_size.
     */
    @NonNull
    public final LayoutViewSizeBinding layoutViewSize;

    @NonNull
    public final LayoutViewQuantityBinding layoutViewQuantity;

    @NonNull
    public final MaterialTextView textReason;

    private ItemReturnProductBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatCheckBox checkBoxSelector, @NonNull AppCompatImageView productImage, @NonNull MaterialTextView textBrand, @NonNull MaterialTextView textProductName, @NonNull LayoutViewSizeBinding layoutViewSize, @NonNull LayoutViewQuantityBinding layoutViewQuantity, @NonNull MaterialTextView textReason) {
        this.rootLayout = rootLayout;
        this.checkBoxSelector = checkBoxSelector;
        this.productImage = productImage;
        this.textBrand = textBrand;
        this.textProductName = textProductName;
        this.layoutViewSize = layoutViewSize;
        this.layoutViewQuantity = layoutViewQuantity;
        this.textReason = textReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReturnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used by the inflater for layout params only. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_return_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReturnProductBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break leaves it on the failing id. For example, a missing
        // quantity include leaves it at R.id.layout_view_quantity.
        int id;
        missingId: {
            id = R.id.checkBoxSelector;
            AppCompatCheckBox checkBoxSelector = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSelector == null) {
                break missingId;
            }

            id = R.id.productImage;
            AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.textBrand;
            MaterialTextView textBrand = ViewBindings.findChildViewById(rootView, id);
            if (textBrand == null) {
                break missingId;
            }

            id = R.id.textProductName;
            MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
            if (textProductName == null) {
                break missingId;
            }

            id = R.id.layout_view_size;
            // Kept as a plain View here. It is wrapped in its binding only after all seven lookups
            // succeed.
            View layoutViewSize = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewSize == null) {
                break missingId;
            }

            id = R.id.layout_view_quantity;
            View layoutViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewQuantity == null) {
                break missingId;
            }

            id = R.id.textReason;
            MaterialTextView textReason = ViewBindings.findChildViewById(rootView, id);
            if (textReason == null) {
                break missingId;
            }

            // The two nested bind calls run last, inside the constructor arguments, so their own
            // lookups happen only after all of this layout's ids have been found.
            return new ItemReturnProductBinding((ConstraintLayout) rootView, checkBoxSelector, productImage, textBrand, textProductName, LayoutViewSizeBinding.bind(layoutViewSize), LayoutViewQuantityBinding.bind(layoutViewQuantity), textReason);
        }
        // Names the missing view by its resource name rather than the raw int, for example a name
        // ending in textReason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
