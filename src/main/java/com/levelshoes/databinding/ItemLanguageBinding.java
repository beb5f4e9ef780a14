/*
 * Wraps the item_language layout, whose one required view is a MaterialButton. Inflation passes
 * through bind, which finds the button and builds the binding, or throws naming the missing id.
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
 * Binding of item_language.
 */
public final class ItemLanguageBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind's cast makes a ConstraintLayout root
     * mandatory.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton language;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton language) {
        this.rootView = rootView;
        this.language = language;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; when attachToParent is true, addView
        // below attaches, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.language;
            MaterialButton language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            // Reached only when the button was found, so the language field is never null.
            return new ItemLanguageBinding((ConstraintLayout) rootView, language);
        }
        // Resolves id, here always R.id.language, to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
