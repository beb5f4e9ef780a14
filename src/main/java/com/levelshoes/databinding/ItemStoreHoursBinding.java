/*
 * Wraps the item_store_hours layout, whose root is itself the only bound view, a MaterialTextView.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_store_hours.
 */
public final class ItemStoreHoursBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    private ItemStoreHoursBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching inside inflate makes the call return the text view itself, which bind then
        // casts. The parent, when present, still provides the layout params.
        View root = inflater.inflate(R.layout.item_store_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreHoursBinding bind(@NonNull View rootView) {
        // No child lookups happen here; the only check is the cast, which throws
        // ClassCastException for a root that is not a MaterialTextView.
        return new ItemStoreHoursBinding((MaterialTextView) rootView);
    }
}
