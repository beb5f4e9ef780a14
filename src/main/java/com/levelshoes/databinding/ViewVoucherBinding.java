/*
 * Binds the view_voucher layout under a ConstraintLayout root: an add icon, a title, a tab row
 * holding a TabLayout, an included promo-code editor, an error text, a list, a guest-login text
 * and a plain view. bind checks these nine children in a fixed order and stops at the first one
 * not found, throwing a NullPointerException with that view's resource name. The included editor
 * is not kept as a bare view; it is wrapped by LayoutEditPromoCodeBinding.bind, so callers reach
 * it through layoutEditPromoCode. Both inflate overloads end in bind.
 */
package com.levelshoes.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_voucher.
 */
public final class ViewVoucherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageAdd;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final LinearLayout layoutTabs;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding built from the view with id layoutEditPromoCode, not that view itself.
     */
    @NonNull
    public final LayoutEditPromoCodeBinding layoutEditPromoCode;

    @NonNull
    public final MaterialTextView textErrorMessage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView textGuestLogin;

    @NonNull
    public final View view;

    private ViewVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageAdd, @NonNull MaterialTextView textTitle, @NonNull LinearLayout layoutTabs, @NonNull TabLayout tabLayout, @NonNull LayoutEditPromoCodeBinding layoutEditPromoCode, @NonNull MaterialTextView textErrorMessage, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textGuestLogin, @NonNull View view) {
        this.rootView = rootView;
        this.imageAdd = imageAdd;
        this.textTitle = textTitle;
        this.layoutTabs = layoutTabs;
        this.tabLayout = tabLayout;
        this.layoutEditPromoCode = layoutEditPromoCode;
        this.textErrorMessage = textErrorMessage;
        this.recyclerView = recyclerView;
        this.textGuestLogin = textGuestLogin;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching is done afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoucherBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the id of the first view
        // missing in this order. For example, with imageAdd and textTitle present but layoutTabs
        // absent, the message names layoutTabs and the later views are never searched.
        missingId: {
            id = R.id.imageAdd;
            AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageAdd == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.layoutTabs;
            LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabs == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.layoutEditPromoCode;
            // The included layout is first found as a plain View, so its absence is reported with
            // this block's message before any nested bind runs.
            View layoutEditPromoCodeView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditPromoCodeView == null) {
                break missingId;
            }
            // This runs only after the included view was found, so the nested bind never receives
            // null.
            LayoutEditPromoCodeBinding layoutEditPromoCode = LayoutEditPromoCodeBinding.bind(layoutEditPromoCodeView);

            id = R.id.textErrorMessage;
            MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textErrorMessage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textGuestLogin;
            MaterialTextView textGuestLogin = ViewBindings.findChildViewById(rootView, id);
            if (textGuestLogin == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires rootView to be the layout's ConstraintLayout root.
            return new ViewVoucherBinding((ConstraintLayout) rootView, imageAdd, textTitle, layoutTabs, tabLayout, layoutEditPromoCode, textErrorMessage, recyclerView, textGuestLogin, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
