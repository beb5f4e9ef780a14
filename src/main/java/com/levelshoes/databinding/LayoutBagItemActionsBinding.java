/*
 * Wraps the layout_bag_item_actions layout, a ConstraintLayout holding one button. Every path ends
 * in bind, which either returns the root and button together or throws, naming the missing id.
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
import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

/**
 * Binding of layout_bag_item_actions.
 */
public final class LayoutBagItemActionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    private LayoutBagItemActionsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBagItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBagItemActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the inflater returns the layout root rather than the parent,
        // giving bind the view it searches. Manual attaching follows, which requires a parent.
        View root = inflater.inflate(R.layout.layout_bag_item_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBagItemActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            // findChildViewById looks only below rootView, so a root that carries this id itself
            // would not count and the lookup would return null.
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new LayoutBagItemActionsBinding((ConstraintLayout) rootView, button);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // reads as :id/button rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
