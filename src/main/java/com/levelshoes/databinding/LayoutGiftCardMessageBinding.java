/*
 * Binds the layout_gift_card_message layout: a FrameLayout root around a LinearLayout that carries
 * the message text. bind looks up the inner layout and then the text by id. inflate reaches the
 * same result by inflating first, so both entry points share one set of checks.
 */
package com.levelshoes.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of layout_gift_card_message.
 */
public final class LayoutGiftCardMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView textMessage;

    private LayoutGiftCardMessageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rootLayout, @NonNull MaterialTextView textMessage) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the FrameLayout root, not the parent.
        // Attaching by hand afterwards needs a parent.
        View root = inflater.inflate(R.layout.layout_gift_card_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftCardMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootLayout must be a child of the root, not the root itself, since findChildViewById
            // searches only below rootView. If it is missing, the message ends in :id/rootLayout.
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.textMessage;
            MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new LayoutGiftCardMessageBinding((FrameLayout) rootView, rootLayout, textMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
