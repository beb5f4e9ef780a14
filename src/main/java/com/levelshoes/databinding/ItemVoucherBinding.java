/*
 * Binds the item_voucher layout: a promo-code container, a remove button of the voucher button
 * type, the code text, an error text and a plain view. inflate produces the tree and passes its
 * root to bind. bind checks the five children in declaration order and builds the holder only when
 * all of them exist; the first gap ends the search and is reported by resource name.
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
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherButtonView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_voucher.
 */
public final class ItemVoucherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutItemPromoCode;

    @NonNull
    public final VoucherButtonView buttonRemove;

    @NonNull
    public final MaterialTextView textCode;

    @NonNull
    public final MaterialTextView textErrorMessage;

    @NonNull
    public final View view;

    private ItemVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutItemPromoCode, @NonNull VoucherButtonView buttonRemove, @NonNull MaterialTextView textCode, @NonNull MaterialTextView textErrorMessage, @NonNull View view) {
        this.rootView = rootView;
        this.layoutItemPromoCode = layoutItemPromoCode;
        this.buttonRemove = buttonRemove;
        this.textCode = textCode;
        this.textErrorMessage = textErrorMessage;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root that bind expects. A requested
        // attach is done by addView and fails if parent is null.
        View root = inflater.inflate(R.layout.item_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoucherBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so the id left after a break is the missing
        // one. For example, with the container, button and code present but no error text, the
        // message ends in :id/textErrorMessage.
        missingId: {
            id = R.id.layoutItemPromoCode;
            ConstraintLayout layoutItemPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemPromoCode == null) {
                break missingId;
            }

            id = R.id.buttonRemove;
            VoucherButtonView buttonRemove = ViewBindings.findChildViewById(rootView, id);
            if (buttonRemove == null) {
                break missingId;
            }

            id = R.id.textCode;
            MaterialTextView textCode = ViewBindings.findChildViewById(rootView, id);
            if (textCode == null) {
                break missingId;
            }

            id = R.id.textErrorMessage;
            MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMessage == null) {
                break missingId;
            }

            id = R.id.view;
            // This child is bound as a plain View, so a view of any type with this id satisfies
            // the lookup.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and throws ClassCastException otherwise;
            // it runs only after all five children were found.
            return new ItemVoucherBinding((ConstraintLayout) rootView, layoutItemPromoCode, buttonRemove, textCode, textErrorMessage, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
