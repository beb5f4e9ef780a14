/*
 * Binds item_schedule_delivery_separator, whose layout root is kept as a plain View with no child
 * references. inflate passes the root to bind, which wraps it directly.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.levelshoes.R;

/**
 * Binding of item_schedule_delivery_separator.
 */
public final class ItemScheduleDeliverySeparatorBinding implements ViewBinding {
    /**
     * Typed as View, so any root class is accepted and no cast can fail.
     */
    @NonNull
    private final View rootView;

    private ItemScheduleDeliverySeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleDeliverySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleDeliverySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params only. Attaching happens through addView below.
        View root = inflater.inflate(R.layout.item_schedule_delivery_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleDeliverySeparatorBinding bind(@NonNull View rootView) {
        // No ids are looked up, so unlike the other bind methods, this one never throws for a
        // missing view.
        return new ItemScheduleDeliverySeparatorBinding(rootView);
    }
}
