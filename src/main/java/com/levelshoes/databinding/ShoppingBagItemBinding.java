/*
 * Holds direct references to the views of one shopping bag row, so callers reach them as fields
 * instead of looking them up again. A binding comes from one of two paths: inflate creates the
 * item_shopping_bag layout and hands its root to bind, or bind is called on a row that is already
 * inflated. bind looks up each required child by ID in a fixed order. For the four included
 * sub-layouts, it wraps the found view in that layout's own binding type. The first ID it cannot
 * find ends binding with an exception naming that ID, and all fields are final and set once in the
 * private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garnelia.levelshoes.ui.bag.views.giftCard.GiftCardDetailsView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_shopping_bag.
 */
public final class ShoppingBagItemBinding implements ViewBinding {
    /**
     * The row's root, typed as ConstraintLayout because bind casts the given root to that type;
     * getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageProduct;

    @NonNull
    public final LinearLayout linearLayoutBadges;

    @NonNull
    public final MaterialTextView textOutOfStock;

    @NonNull
    public final MaterialTextView textNonReturnable;

    @NonNull
    public final MaterialTextView textBrandName;

    @NonNull
    public final MaterialTextView textProductName;

    @NonNull
    public final GiftCardDetailsView giftCardDetailsView;

    /**
     * A binding for an included layout rather than a plain view: bind found the include's root
     * under R.id.layoutGiftCardMessage and passed it to LayoutGiftCardMessageBinding.bind.
     */
    @NonNull
    public final LayoutGiftCardMessageBinding layoutGiftCardMessage;

    @NonNull
    public final MaterialTextView textPrice;

    @NonNull
    public final MaterialTextView promoView;

    @NonNull
    public final MaterialTextView promoInfoView;

    @NonNull
    public final MaterialTextView couponView;

    @NonNull
    public final MaterialTextView taxView;

    @NonNull
    public final Guideline guideline;

    /**
     * layoutSizeSelector and layoutQuantity share the LayoutBagSelectorBinding type, so the same
     * selector layout is included twice and the two are told apart only by their IDs.
     */
    @NonNull
    public final LayoutBagSelectorBinding layoutSizeSelector;

    @NonNull
    public final LayoutBagSelectorBinding layoutQuantity;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final MaterialTextView textDelivery;

    /**
     * Wraps the row's actions include, bound from the view found under R.id.layoutActions.
     */
    @NonNull
    public final LayoutBagItemActionsBinding layoutActions;

    /**
     * Private, so instances come only from bind, which reaches this call only after every argument
     * was found in the view tree.
     */
    private ShoppingBagItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageProduct, @NonNull LinearLayout linearLayoutBadges, @NonNull MaterialTextView textOutOfStock, @NonNull MaterialTextView textNonReturnable, @NonNull MaterialTextView textBrandName, @NonNull MaterialTextView textProductName, @NonNull GiftCardDetailsView giftCardDetailsView, @NonNull LayoutGiftCardMessageBinding layoutGiftCardMessage, @NonNull MaterialTextView textPrice, @NonNull MaterialTextView promoView, @NonNull MaterialTextView promoInfoView, @NonNull MaterialTextView couponView, @NonNull MaterialTextView taxView, @NonNull Guideline guideline, @NonNull LayoutBagSelectorBinding layoutSizeSelector, @NonNull LayoutBagSelectorBinding layoutQuantity, @NonNull ShimmerFrameLayout shimmerView, @NonNull MaterialTextView textDelivery, @NonNull LayoutBagItemActionsBinding layoutActions) {
        this.rootView = rootView;
        this.imageProduct = imageProduct;
        this.linearLayoutBadges = linearLayoutBadges;
        this.textOutOfStock = textOutOfStock;
        this.textNonReturnable = textNonReturnable;
        this.textBrandName = textBrandName;
        this.textProductName = textProductName;
        this.giftCardDetailsView = giftCardDetailsView;
        this.layoutGiftCardMessage = layoutGiftCardMessage;
        this.textPrice = textPrice;
        this.promoView = promoView;
        this.promoInfoView = promoInfoView;
        this.couponView = couponView;
        this.taxView = taxView;
        this.guideline = guideline;
        this.layoutSizeSelector = layoutSizeSelector;
        this.layoutQuantity = layoutQuantity;
        this.shimmerView = shimmerView;
        this.textDelivery = textDelivery;
        this.layoutActions = layoutActions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached until the caller adds it to a
     * container, and the inflater has no parent to build layout params for it.
     */
    @NonNull
    public static ShoppingBagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params suited to it, but attach
        // stays false; attaching happens through addView below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_shopping_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingBagItemBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so when a lookup fails id still holds the missing ID
        // and the message below can name it.
        int id;
        // Labeled block: every break leaves it and reaches the shared exception code, so only a
        // fully found set of views reaches the return.
        missingId: {
            id = R.id.imageProduct;
            AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageProduct == null) {
                break missingId;
            }

            id = R.id.linearLayoutBadges;
            LinearLayout linearLayoutBadges = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBadges == null) {
                break missingId;
            }

            id = R.id.textOutOfStock;
            MaterialTextView textOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (textOutOfStock == null) {
                break missingId;
            }

            id = R.id.textNonReturnable;
            MaterialTextView textNonReturnable = ViewBindings.findChildViewById(rootView, id);
            if (textNonReturnable == null) {
                break missingId;
            }

            id = R.id.textBrandName;
            MaterialTextView textBrandName = ViewBindings.findChildViewById(rootView, id);
            if (textBrandName == null) {
                break missingId;
            }

            id = R.id.textProductName;
            MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
            if (textProductName == null) {
                break missingId;
            }

            id = R.id.giftCardDetailsView;
            GiftCardDetailsView giftCardDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (giftCardDetailsView == null) {
                break missingId;
            }

            id = R.id.layoutGiftCardMessage;
            // The include is found as a plain View first; its children are left to
            // LayoutGiftCardMessageBinding.bind, which receives only this root.
            View layoutGiftCardMessageView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGiftCardMessageView == null) {
                break missingId;
            }
            LayoutGiftCardMessageBinding layoutGiftCardMessage = LayoutGiftCardMessageBinding.bind(layoutGiftCardMessageView);

            id = R.id.textPrice;
            MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.promoView;
            MaterialTextView promoView = ViewBindings.findChildViewById(rootView, id);
            if (promoView == null) {
                break missingId;
            }

            id = R.id.promoInfoView;
            MaterialTextView promoInfoView = ViewBindings.findChildViewById(rootView, id);
            if (promoInfoView == null) {
                break missingId;
            }

            id = R.id.couponView;
            MaterialTextView couponView = ViewBindings.findChildViewById(rootView, id);
            if (couponView == null) {
                break missingId;
            }

            id = R.id.taxView;
            MaterialTextView taxView = ViewBindings.findChildViewById(rootView, id);
            if (taxView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.layoutSizeSelector;
            // Same two steps as the gift card message: find the include's root, then hand it to
            // the nested binding's bind.
            View layoutSizeSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSizeSelectorView == null) {
                break missingId;
            }
            LayoutBagSelectorBinding layoutSizeSelector = LayoutBagSelectorBinding.bind(layoutSizeSelectorView);

            id = R.id.layoutQuantity;
            View layoutQuantityView = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuantityView == null) {
                break missingId;
            }
            LayoutBagSelectorBinding layoutQuantity = LayoutBagSelectorBinding.bind(layoutQuantityView);

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.textDelivery;
            MaterialTextView textDelivery = ViewBindings.findChildViewById(rootView, id);
            if (textDelivery == null) {
                break missingId;
            }

            id = R.id.layoutActions;
            View layoutActionsView = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionsView == null) {
                break missingId;
            }
            LayoutBagItemActionsBinding layoutActions = LayoutBagItemActionsBinding.bind(layoutActionsView);

            // The cast assumes the inflated root is a ConstraintLayout; a root of any other type
            // throws ClassCastException even though every child was found.
            return new ShoppingBagItemBinding((ConstraintLayout) rootView, imageProduct, linearLayoutBadges, textOutOfStock, textNonReturnable, textBrandName, textProductName, giftCardDetailsView, layoutGiftCardMessage, textPrice, promoView, promoInfoView, couponView, taxView, guideline, layoutSizeSelector, layoutQuantity, shimmerView, textDelivery, layoutActions);
        }
        // Reached only after a break; getResourceName turns the int ID into its resource name, so
        // a missing textPrice yields a message carrying the name of R.id.textPrice rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
