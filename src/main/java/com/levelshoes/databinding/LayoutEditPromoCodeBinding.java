/*
 * Binds the layout_edit_promo_code layout: a text input for the code and a voucher button. Both
 * inflate overloads pass the inflated root to bind, which looks up the input and then the button.
 * It returns the holder only when both exist and otherwise throws with the first missing id's
 * resource name.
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
import com.google.android.material.textfield.TextInputEditText;
import com.levelshoes.R;

/**
 * Binding of layout_edit_promo_code.
 */
public final class LayoutEditPromoCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText editPromoCode;

    @NonNull
    public final VoucherButtonView buttonVoucher;

    private LayoutEditPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText editPromoCode, @NonNull VoucherButtonView buttonVoucher) {
        this.rootView = rootView;
        this.editPromoCode = editPromoCode;
        this.buttonVoucher = buttonVoucher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflater returns this layout's root instead of the parent.
        // With attachToParent true the root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_edit_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditPromoCodeBinding bind(@NonNull View rootView) {
        int id;
        // If the input is missing, the lookup stops at once and the error ends in
        // :id/editPromoCode, even if the button is missing too.
        missingId: {
            id = R.id.editPromoCode;
            TextInputEditText editPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (editPromoCode == null) {
                break missingId;
            }

            id = R.id.buttonVoucher;
            VoucherButtonView buttonVoucher = ViewBindings.findChildViewById(rootView, id);
            if (buttonVoucher == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutEditPromoCodeBinding((ConstraintLayout) rootView, editPromoCode, buttonVoucher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
