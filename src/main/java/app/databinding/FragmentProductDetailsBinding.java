/*
 * Binds the product page layout by looking up each view by id in the constructor and storing it in
 * a public final field. inflate and bind both end in that constructor, passing the data-binding
 * library's default component. No lookup is checked, unlike in the view-binding classes beside it,
 * so a field whose id is absent from the layout is simply null. The layout declares no variables:
 * setVariable rejects every id, no observed fields are tracked and executeBindings does nothing,
 * so the binding serves only as a view holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.garnelia.levelshoes.utils.ExpandableHeaderBody;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_product_details for the product page: its views are looked up by id when
 * the binding is made, and the layout has no variables.
 */
public final class FragmentProductDetailsBinding extends ViewDataBinding {
    /**
     * None of these fields carries a nullness annotation. Each may be null, since
     * findChildViewById returns null for an id that is not in the tree.
     */
    public final ViewPager2 mediaPager;
    public final TabLayout mediaIndicator;
    public final LinearLayout badgeContainer;
    public final MaterialTextView firstBadge;
    public final MaterialTextView secondBadge;
    public final MaterialTextView thirdBadge;
    public final MaterialButton brandButton;
    public final MaterialTextView manufacturerName;
    public final MaterialTextView productName;
    public final MaterialTextView priceText;
    public final MaterialTextView taxAndDuties;
    public final MaterialTextView museEarnText;
    public final AppCompatImageView nonReturnableIcon;
    public final MaterialTextView nonReturnableText;
    public final MaterialTextView infoText;
    public final ConstraintLayout paymentOptions;
    public final MaterialTextView paymentHeader;
    public final View paymentSeparator;
    public final MaterialTextView tabby;
    public final MaterialTextView tabbyDetails;
    public final MaterialTextView tabbyLearnMore;
    public final MaterialTextView tamara;
    public final MaterialTextView tamaraDetails;
    public final MaterialTextView tamaraLearnMore;
    public final MaterialTextView preOrderBadge;
    public final AppCompatImageView preOrderDateIcon;
    public final MaterialTextView preOrderText;
    public final MaterialTextView preOrderLearnMore;
    public final MaterialTextView sizeSelector;
    public final MaterialButton primaryActionButton;
    public final MaterialButton secondaryActionButton;
    public final MaterialButton addToBagButton;
    public final ProgressBar addToBagProgress;
    public final ProgressBar progressBar;
    public final RecyclerView recommendations;
    public final RecyclerView recyclerView;
    public final ExpandableHeaderBody productDescription;
    public final ExpandableHeaderBody shippingReturnsSection;
    public final ExpandableHeaderBody aboutProduct;
    public final ExpandableHeaderBody authenticityPromise;
    /** The delivery promise under the price: its row, icon and text. */
    public final ConstraintLayout deliveryPromises;
    public final AppCompatImageView deliveryPromiseIcon;
    public final MaterialTextView deliveryPromiseText;
    public final ExpandableHeaderBody shippingReturn;
    public final AppCompatImageButton wishListButton;

    /**
     * Public, unlike the view-binding constructors, so any caller can wrap a view. It passes 0
     * local fields to ViewDataBinding, since nothing is observed.
     */
    public FragmentProductDetailsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the root's children for the id. The result is stored as it is, with
        // no null check.
        this.mediaPager = ViewBindings.findChildViewById(root, R.id.mediaPager);
        this.mediaIndicator = ViewBindings.findChildViewById(root, R.id.mediaIndicator);
        this.badgeContainer = ViewBindings.findChildViewById(root, R.id.badgeContainer);
        this.firstBadge = ViewBindings.findChildViewById(root, R.id.firstBadge);
        this.secondBadge = ViewBindings.findChildViewById(root, R.id.secondBadge);
        this.thirdBadge = ViewBindings.findChildViewById(root, R.id.thirdBadge);
        this.brandButton = ViewBindings.findChildViewById(root, R.id.brandButton);
        this.manufacturerName = ViewBindings.findChildViewById(root, R.id.manufacturerName);
        this.productName = ViewBindings.findChildViewById(root, R.id.productName);
        this.priceText = ViewBindings.findChildViewById(root, R.id.priceText);
        // Several fields differ from their ids. taxAndDuties reads textTaxAndDuties, and further
        // down addToBagProgress reads progressAddToBag, progressBar reads progress_bar,
        // recommendations reads listPdpRecommendations and wishListButton reads imageWishList.
        this.taxAndDuties = ViewBindings.findChildViewById(root, R.id.textTaxAndDuties);
        this.museEarnText = ViewBindings.findChildViewById(root, R.id.museEarnText);
        this.nonReturnableIcon = ViewBindings.findChildViewById(root, R.id.nonReturnableIcon);
        this.nonReturnableText = ViewBindings.findChildViewById(root, R.id.nonReturnableText);
        this.infoText = ViewBindings.findChildViewById(root, R.id.infoText);
        this.paymentOptions = ViewBindings.findChildViewById(root, R.id.paymentOptions);
        this.paymentHeader = ViewBindings.findChildViewById(root, R.id.paymentHeader);
        this.paymentSeparator = ViewBindings.findChildViewById(root, R.id.paymentSeparator);
        this.tabby = ViewBindings.findChildViewById(root, R.id.tabby);
        this.tabbyDetails = ViewBindings.findChildViewById(root, R.id.tabbyDetails);
        this.tabbyLearnMore = ViewBindings.findChildViewById(root, R.id.tabbyLearnMore);
        this.tamara = ViewBindings.findChildViewById(root, R.id.tamara);
        this.tamaraDetails = ViewBindings.findChildViewById(root, R.id.tamaraDetails);
        this.tamaraLearnMore = ViewBindings.findChildViewById(root, R.id.tamaraLearnMore);
        this.preOrderBadge = ViewBindings.findChildViewById(root, R.id.preOrderBadge);
        this.preOrderDateIcon = ViewBindings.findChildViewById(root, R.id.preOrderDateIcon);
        // Here and in several lookups below, the ids use snake case while the fields use camel
        // case. Search the layout by the id string, not by the field name.
        this.preOrderText = ViewBindings.findChildViewById(root, R.id.pre_order_text);
        this.preOrderLearnMore = ViewBindings.findChildViewById(root, R.id.pre_order_learn_more);
        this.sizeSelector = ViewBindings.findChildViewById(root, R.id.sizeSelector);
        this.primaryActionButton = ViewBindings.findChildViewById(root, R.id.primaryActionButton);
        this.secondaryActionButton = ViewBindings.findChildViewById(root, R.id.secondaryActionButton);
        this.addToBagButton = ViewBindings.findChildViewById(root, R.id.addToBagButton);
        this.addToBagProgress = ViewBindings.findChildViewById(root, R.id.progressAddToBag);
        this.progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
        this.recommendations = ViewBindings.findChildViewById(root, R.id.listPdpRecommendations);
        this.recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        this.productDescription = ViewBindings.findChildViewById(root, R.id.productDescription);
        this.shippingReturnsSection = ViewBindings.findChildViewById(root, R.id.shippingReturnsSection);
        this.aboutProduct = ViewBindings.findChildViewById(root, R.id.about_product);
        this.authenticityPromise = ViewBindings.findChildViewById(root, R.id.authenticity_promise);
        this.deliveryPromises = ViewBindings.findChildViewById(root, R.id.delivery_promises);
        this.deliveryPromiseIcon = ViewBindings.findChildViewById(root, R.id.icon_delivery_promise);
        this.deliveryPromiseText = ViewBindings.findChildViewById(root, R.id.txt_delivery_promise);
        this.shippingReturn = ViewBindings.findChildViewById(root, R.id.shipping_return);
        this.wishListButton = ViewBindings.findChildViewById(root, R.id.imageWishList);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is handed to bind.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View root) {
        // Every binding goes through the public constructor with the default component. Nothing
        // checks that root came from this layout.
        return new FragmentProductDetailsBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind through the base class. Since executeBindings is empty, the rebind
        // runs no binding code of this class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are no expressions waiting to be applied.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that the variable id is unknown to this layout,
        // whatever id is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    /**
     * Empty because the layout has no binding expressions. Views are set directly through the
     * fields.
     */
    @Override
    protected void executeBindings() {
    }
}
