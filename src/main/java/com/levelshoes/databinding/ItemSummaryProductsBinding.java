/*
 * Holds the product image and count badge of the item_summary_products layout. Inflating and
 * binding share one path: inflate creates the view tree and optionally attaches it. bind then
 * finds both children by id in a fixed order and either builds the holder or throws with the first
 * missing view's resource name.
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
import com.garnelia.levelshoes.utils.CustomBadgeCount;
import com.levelshoes.R;

/**
 * Binding of item_summary_products.
 */
public final class ItemSummaryProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final CustomBadgeCount badgeCount;

    private ItemSummaryProductsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView productImage, @NonNull CustomBadgeCount badgeCount) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.badgeCount = badgeCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSummaryProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the layout root. When
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_summary_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryProductsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image first, then badge. If both are absent the error names only
        // productImage, because the block exits at the first null.
        missingId: {
            id = R.id.productImage;
            AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.badgeCount;
            CustomBadgeCount badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            return new ItemSummaryProductsBinding((ConstraintLayout) rootView, productImage, badgeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
