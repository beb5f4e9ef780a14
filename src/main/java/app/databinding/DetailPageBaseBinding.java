/*
 * Holds typed references to the views of the fragment_order_details layout, as a subclass
 * constructor hands them in, plus one view it finds itself. Besides the generic field names, a
 * second set of final fields names the order summary rows. Each of those is assigned from one of
 * the constructor parameters, so both names point at the same view object and a change through
 * either one shows through the other. The gift-wrapping text is the only view looked up by id
 * inside the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class DetailPageBaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView priceText;

    public final MaterialTextView oldPriceText;

    public final MaterialTextView discountText;

    public final MaterialTextView sizeText;

    public final MaterialTextView colorText;

    public final View dividerView;

    public final MaterialTextView brandText;

    public final MaterialTextView nameText;

    public final MaterialTextView skuText;

    public final MaterialTextView stockText;

    public final MaterialTextView ratingText;

    public final MaterialTextView reviewText;

    public final MaterialTextView shippingText;

    public final MaterialTextView wishlistText;

    public final MaterialTextView returnsText;

    public final MaterialTextView warrantyText;

    public final ProgressBar loadingBar;

    public final RecyclerView itemList;

    public final MaterialButton actionButton;

    public final MaterialTextView footerText;

    public final View footerDivider;

    public final MaterialTextView helpText;

    public final MaterialTextView contactText;

    public final MaterialTextView deliveryText;

    public final MaterialTextView paymentText;

    public final MaterialTextView promoText;

    public final CustomToolbar toolbar;

    public final MaterialTextView noticeText;

    public final MaterialTextView errorText;

    public final MaterialTextView emptyText;
    /**
     * The gift-wrapping line of the order details, looked up by id.
     */
    public final MaterialTextView giftWrappingText;
    /**
     * The order summary's rows under the names the order-details state handler uses; each is one
     * of the views above.
     */
    public final ProgressBar progressBar;
    public final MaterialTextView shippingLabel;
    public final View shippingDivider;
    public final MaterialTextView shippingValue;
    public final View discountDivider;
    public final MaterialTextView discountLabel;
    public final MaterialTextView discountValue;
    public final MaterialTextView subtotalValue;
    public final MaterialTextView taxLabel;
    public final MaterialTextView taxValue;
    public final MaterialTextView voucherLabel;
    public final MaterialTextView voucherValue;
    public final MaterialTextView museLabel;
    public final MaterialTextView museValue;
    public final MaterialTextView paymentValue;
    public final MaterialButton returnButton;
    public final MaterialTextView statusText;
    public final RecyclerView itemsList;
    /**
     * The parameters are positional and many share MaterialTextView, so a subclass that swaps two
     * of them binds the wrong views without a compile error, and the aliases below shift with
     * them.
     */
    public DetailPageBaseBinding(Object parentBinding, View view,
                                 MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText,
                                 MaterialTextView oldPriceText,
                                 MaterialTextView discountText, MaterialTextView sizeText, MaterialTextView colorText,

                                 View dividerView,
                                 MaterialTextView brandText, MaterialTextView nameText, MaterialTextView skuText,
                                 MaterialTextView stockText,
                                 MaterialTextView ratingText, MaterialTextView reviewText,
                                 MaterialTextView shippingText,
                                 MaterialTextView wishlistText, MaterialTextView returnsText,
                                 MaterialTextView warrantyText,
                                 ProgressBar loadingBar, RecyclerView itemList, MaterialButton actionButton,
                                 MaterialTextView footerText,
                                 View footerDivider, MaterialTextView helpText, MaterialTextView contactText,
                                 MaterialTextView deliveryText,
                                 MaterialTextView paymentText, MaterialTextView promoText,
                                 CustomToolbar toolbar,
                                 MaterialTextView noticeText, MaterialTextView errorText, MaterialTextView emptyText) {
        // No observable fields are tracked, so the binding never reacts to data changes by itself.
        super(parentBinding, view, 0);
        // findViewById searches the whole tree under view, view included; if no view has the
        // gift_wrap id, giftWrappingText stays null, so callers must check it before use.
        this.giftWrappingText = view.findViewById(com.levelshoes.R.id.gift_wrap);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.dividerView = dividerView;
        this.brandText = brandText;
        this.nameText = nameText;
        this.skuText = skuText;
        this.stockText = stockText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.shippingText = shippingText;
        this.wishlistText = wishlistText;
        this.returnsText = returnsText;
        this.warrantyText = warrantyText;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.helpText = helpText;
        this.contactText = contactText;
        this.deliveryText = deliveryText;
        this.paymentText = paymentText;
        this.promoText = promoText;
        this.toolbar = toolbar;
        this.noticeText = noticeText;
        this.errorText = errorText;
        this.emptyText = emptyText;
        // From here on the summary names are aliases, not new views: for example shippingLabel,
        // shippingDivider and shippingValue are the footerText, footerDivider and helpText views,
        // so setting text on shippingValue changes what helpText shows.
        this.progressBar = loadingBar;
        this.shippingLabel = footerText;
        this.shippingDivider = footerDivider;
        this.shippingValue = helpText;
        // The discount row reuses dividerView, sizeText and colorText, and subtotalValue is
        // discountText rather than a view of its own.
        this.discountDivider = dividerView;
        this.discountLabel = sizeText;
        this.discountValue = colorText;
        this.subtotalValue = discountText;
        // The tax, voucher and muse rows take noticeText and errorText, brandText and nameText,
        // and deliveryText and paymentText, in that label-then-value order.
        this.taxLabel = noticeText;
        this.taxValue = errorText;
        this.voucherLabel = brandText;
        this.voucherValue = nameText;
        this.museLabel = deliveryText;
        this.museValue = paymentText;
        // paymentValue is ratingText and statusText is returnsText; reordering these assignments
        // changes which view each summary name drives.
        this.paymentValue = ratingText;
        // returnButton and actionButton are one MaterialButton, so a click listener set through
        // either name replaces the one set through the other.
        this.returnButton = actionButton;
        this.statusText = returnsText;
        // itemsList and itemList are the same RecyclerView; setting an adapter on one sets it on
        // the other.
        this.itemsList = itemList;
    }

    /**
     * Inflates fragment_order_details through the default binding component; the concrete class
     * built is the one the data binding mapper registers for that layout.
     */
    public static DetailPageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<DetailPageBaseBinding>inflateInternal(inflater, com.levelshoes.R.layout.fragment_order_details, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DetailPageBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the XML root's layout params are not resolved against a
        // container and the view is not attached.
        return inflate(inflater, null, false);
    }
}
