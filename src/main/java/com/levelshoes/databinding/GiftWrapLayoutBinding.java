/*
 * Binds the gift wrap layout: a title, an on/off switch, a ConstraintLayout Group, a message
 * input, add and remove controls, and two progress views. inflate produces a detached root, may
 * add it to a parent, and calls bind, which looks up the nine children in order and throws a
 * NullPointerException naming the first absent ID. getGiftWrapSwitch gives a second way to reach
 * the switch field.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of layout_gift_wrap.
 */
public final class GiftWrapLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textGiftWrapTitle;

    @NonNull
    public final SwitchMaterial switchGiftWrap;

    /**
     * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
     * so hiding it hides them together; bind finds it by ID like any other child.
     */
    @NonNull
    public final Group groupGiftWrap;

    @NonNull
    public final TextInputLayout textInputLayoutMessage;

    /**
     * TextInputLayout shows the hint and error while the edit text holds the entered text; both
     * are bound so each role can be reached directly.
     */
    @NonNull
    public final TextInputEditText textInputEditMessage;

    @NonNull
    public final MaterialButton buttonAdd;

    @NonNull
    public final MaterialTextView textRemove;

    /**
     * This and giftMessageProgressBar share one type and differ only by ID, so the constructor
     * order and bind lookups are all that keep them apart.
     */
    @NonNull
    public final CustomProgressBarView giftWrapProgressBar;

    @NonNull
    public final CustomProgressBarView giftMessageProgressBar;

    private GiftWrapLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textGiftWrapTitle, @NonNull SwitchMaterial switchGiftWrap, @NonNull Group groupGiftWrap, @NonNull TextInputLayout textInputLayoutMessage, @NonNull TextInputEditText textInputEditMessage, @NonNull MaterialButton buttonAdd, @NonNull MaterialTextView textRemove, @NonNull CustomProgressBarView giftWrapProgressBar, @NonNull CustomProgressBarView giftMessageProgressBar) {
        this.rootView = rootView;
        this.textGiftWrapTitle = textGiftWrapTitle;
        this.switchGiftWrap = switchGiftWrap;
        this.groupGiftWrap = groupGiftWrap;
        this.textInputLayoutMessage = textInputLayoutMessage;
        this.textInputEditMessage = textInputEditMessage;
        this.buttonAdd = buttonAdd;
        this.textRemove = textRemove;
        this.giftWrapProgressBar = giftWrapProgressBar;
        this.giftMessageProgressBar = giftMessageProgressBar;
    }

    /** The gift wrap switch, under the name other screens use. */
    @NonNull
    public SwitchMaterial getGiftWrapSwitch() {
        // Returns the field itself, so listeners or checked state set through this getter act on
        // the same switch as switchGiftWrap.
        return switchGiftWrap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftWrapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached, with no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftWrapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_gift_wrap, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftWrapLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Ordered lookups with id updated before each one; the first null breaks out, so only one
        // missing ID is reported even if several are absent.
        missingId: {
            id = R.id.textGiftWrapTitle;
            MaterialTextView textGiftWrapTitle = ViewBindings.findChildViewById(rootView, id);
            if (textGiftWrapTitle == null) {
                break missingId;
            }

            id = R.id.switchGiftWrap;
            SwitchMaterial switchGiftWrap = ViewBindings.findChildViewById(rootView, id);
            if (switchGiftWrap == null) {
                break missingId;
            }

            id = R.id.groupGiftWrap;
            Group groupGiftWrap = ViewBindings.findChildViewById(rootView, id);
            if (groupGiftWrap == null) {
                break missingId;
            }

            id = R.id.textInputLayoutMessage;
            TextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutMessage == null) {
                break missingId;
            }

            id = R.id.textInputEditMessage;
            TextInputEditText textInputEditMessage = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditMessage == null) {
                break missingId;
            }

            id = R.id.buttonAdd;
            MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

            id = R.id.textRemove;
            MaterialTextView textRemove = ViewBindings.findChildViewById(rootView, id);
            if (textRemove == null) {
                break missingId;
            }

            id = R.id.giftWrapProgressBar;
            CustomProgressBarView giftWrapProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (giftWrapProgressBar == null) {
                break missingId;
            }

            id = R.id.giftMessageProgressBar;
            // Last check; if only the message progress view is absent, every earlier lookup
            // succeeds and the message ends in id/giftMessageProgressBar.
            CustomProgressBarView giftMessageProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (giftMessageProgressBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine views are found.
            return new GiftWrapLayoutBinding((ConstraintLayout) rootView, textGiftWrapTitle, switchGiftWrap, groupGiftWrap, textInputLayoutMessage, textInputEditMessage, buttonAdd, textRemove, giftWrapProgressBar, giftMessageProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
