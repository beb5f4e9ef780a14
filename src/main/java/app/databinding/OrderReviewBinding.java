/*
 * Holds the views of the order review screen: header buttons and title, a scrolling column of
 * address, store hours, pick-up contact, delivery schedule, packaging, payment and billing blocks,
 * the order summary, footer and terms texts, the checkout bar and a loading overlay with its
 * progress bar. bind finds twenty-two children by id in a fixed order and builds the binding only
 * if all are present, throwing NullPointerException with the first missing id otherwise. The
 * constructor also fills three alias fields, and two getters return existing fields, so code
 * written against either name shares one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.bag.views.securecheckout.SecureCheckoutView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.garnelia.levelshoes.ui.orderreview.views.address.billing.BillingAddressView;
import com.garnelia.levelshoes.ui.orderreview.views.address.delivery.DeliveryAddressView;
import com.garnelia.levelshoes.ui.orderreview.views.packaging.PackagingView;
import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.PaymentMethodView;
import com.garnelia.levelshoes.ui.orderreview.views.pickupaddress.PickUpAddressView;
import com.garnelia.levelshoes.ui.orderreview.views.pickupcontact.PickUpContactView;
import com.garnelia.levelshoes.ui.orderreview.views.scheduledelivery.ScheduleDeliveryView;
import com.garnelia.levelshoes.ui.orderreview.views.storehours.StoreHoursView;
import com.garnelia.levelshoes.ui.orderreview.views.summary.SummaryView;
import com.garnelia.levelshoes.ui.orderreview.views.tabs.TabsView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_order_review.
 */
public final class OrderReviewBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout itself, returned by getRoot and not exposed as a field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton imageBack;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final AppCompatImageButton imageNeedHelp;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TabsView tabsView;

    @NonNull
    public final DeliveryAddressView deliveryAddressView;

    /** The same delivery address view, under the name the order review lambdas use. */
    @NonNull
    public final DeliveryAddressView deliveryView;

    @NonNull
    public final PickUpAddressView clickAndCollectAddressView;

    @NonNull
    public final StoreHoursView storeHoursView;

    @NonNull
    public final PickUpContactView pickUpContactView;

    @NonNull
    public final ScheduleDeliveryView scheduleDeliveryView;

    @NonNull
    public final PackagingView packagingView;

    @NonNull
    public final PaymentMethodView paymentMethodView;

    /**
     * A nested binding rather than a view: bind wraps the found view with
     * ViewSwitchBillingAddressBinding.bind.
     */
    @NonNull
    public final ViewSwitchBillingAddressBinding billingSwitchLayout;

    /** The same billing switch, under the name the order review screen uses. */
    @NonNull
    public final ViewSwitchBillingAddressBinding switchBillingAddressView;

    @NonNull
    public final BillingAddressView billingAddressView;

    @NonNull
    public final SummaryView orderSummaryView;

    @NonNull
    public final MaterialTextView footerView;

    @NonNull
    public final MaterialTextView textTermsAndConditions;

    @NonNull
    public final SecureCheckoutView grandTotalView;

    /** The same checkout button bar, under the name the order review screen uses. */
    @NonNull
    public final SecureCheckoutView secureCheckoutView;

    /**
     * Typed as plain View, so the layout may use any view type for this id.
     */
    @NonNull
    public final View loadingOverlayView;

    /**
     * A CustomProgressBarView, not the platform ProgressBar the confirmation screen uses.
     */
    @NonNull
    public final CustomProgressBarView progressBar;

    /**
     * Takes one argument per lookup in bind; the alias fields have no parameters of their own and
     * are copied from their sources below.
     */
    private OrderReviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageBack, @NonNull MaterialTextView textTitle, @NonNull AppCompatImageButton imageNeedHelp, @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout contentView, @NonNull TabsView tabsView, @NonNull DeliveryAddressView deliveryAddressView, @NonNull PickUpAddressView clickAndCollectAddressView, @NonNull StoreHoursView storeHoursView, @NonNull PickUpContactView pickUpContactView, @NonNull ScheduleDeliveryView scheduleDeliveryView, @NonNull PackagingView packagingView, @NonNull PaymentMethodView paymentMethodView, @NonNull ViewSwitchBillingAddressBinding billingSwitchLayout, @NonNull BillingAddressView billingAddressView, @NonNull SummaryView orderSummaryView, @NonNull MaterialTextView footerView, @NonNull MaterialTextView textTermsAndConditions, @NonNull SecureCheckoutView grandTotalView, @NonNull View loadingOverlayView, @NonNull CustomProgressBarView progressBar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.imageNeedHelp = imageNeedHelp;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedScrollView = nestedScrollView;
        this.contentView = contentView;
        this.tabsView = tabsView;
        this.deliveryAddressView = deliveryAddressView;
        // deliveryView is assigned the same reference as deliveryAddressView, so visibility or
        // data set through one is seen through the other.
        this.deliveryView = deliveryAddressView;
        this.clickAndCollectAddressView = clickAndCollectAddressView;
        this.storeHoursView = storeHoursView;
        this.pickUpContactView = pickUpContactView;
        this.scheduleDeliveryView = scheduleDeliveryView;
        this.packagingView = packagingView;
        this.paymentMethodView = paymentMethodView;
        this.billingSwitchLayout = billingSwitchLayout;
        // Same reference as billingSwitchLayout, which getProgressLayout also returns: three names
        // for one binding.
        this.switchBillingAddressView = billingSwitchLayout;
        this.billingAddressView = billingAddressView;
        this.orderSummaryView = orderSummaryView;
        this.footerView = footerView;
        this.textTermsAndConditions = textTermsAndConditions;
        this.grandTotalView = grandTotalView;
        // Each final alias must be assigned in this constructor, so adding another name means
        // adding a copy line here.
        this.secureCheckoutView = grandTotalView;
        this.loadingOverlayView = loadingOverlayView;
        this.progressBar = progressBar;
    }

    /** The billing switch row with its progress bar, under the name other screens use. */
    @NonNull
    public ViewSwitchBillingAddressBinding getProgressLayout() {
        // Returns billingSwitchLayout itself, not a new binding, so changes made through it show
        // on the same views as billingSwitchLayout and switchBillingAddressView.
        return billingSwitchLayout;
    }

    /** The billing address block that hides while billing reloads. */
    @NonNull
    public BillingAddressView getContentLayout() {
        // Returns the billingAddressView field, the same object callers get from that field
        // directly.
        return billingAddressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received as rootView.
        return rootView;
    }

    @NonNull
    public static OrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result with no parent; the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so this returns the layout's own root; the parent, when
        // given, only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.fragment_order_review, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id set to that lookup,
        // skipping the return; the throw after the block then reports it.
        missingId: {
            id = R.id.imageBack;
            // findChildViewById looks through the root's children and their descendants, not the
            // root itself, and its generic return takes the type of the local it is assigned to.
            AppCompatImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.imageNeedHelp;
            AppCompatImageButton imageNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (imageNeedHelp == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.tabsView;
            TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) {
                break missingId;
            }

            id = R.id.deliveryAddressView;
            // deliveryAddressView is found once and stored twice, as deliveryAddressView and
            // deliveryView.
            DeliveryAddressView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressView == null) {
                break missingId;
            }

            id = R.id.clickAndCollectAddressView;
            PickUpAddressView clickAndCollectAddressView = ViewBindings.findChildViewById(rootView, id);
            if (clickAndCollectAddressView == null) {
                break missingId;
            }

            id = R.id.storeHoursView;
            StoreHoursView storeHoursView = ViewBindings.findChildViewById(rootView, id);
            if (storeHoursView == null) {
                break missingId;
            }

            id = R.id.pickUpContactView;
            PickUpContactView pickUpContactView = ViewBindings.findChildViewById(rootView, id);
            if (pickUpContactView == null) {
                break missingId;
            }

            id = R.id.scheduleDeliveryView;
            ScheduleDeliveryView scheduleDeliveryView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleDeliveryView == null) {
                break missingId;
            }

            id = R.id.packagingView;
            PackagingView packagingView = ViewBindings.findChildViewById(rootView, id);
            if (packagingView == null) {
                break missingId;
            }

            id = R.id.paymentMethodView;
            PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodView == null) {
                break missingId;
            }

            id = R.id.billingSwitchLayout;
            // Fetched as a plain View first so the null check happens here, inside the labelled
            // block, before the view is handed to the nested binding.
            View billingSwitchLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (billingSwitchLayoutView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before billingAddressView
            // and the later views are checked; any exception it raises comes from that call, not
            // from the throw below.
            ViewSwitchBillingAddressBinding billingSwitchLayout = ViewSwitchBillingAddressBinding.bind(billingSwitchLayoutView);

            id = R.id.billingAddressView;
            BillingAddressView billingAddressView = ViewBindings.findChildViewById(rootView, id);
            if (billingAddressView == null) {
                break missingId;
            }

            id = R.id.orderSummaryView;
            SummaryView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (orderSummaryView == null) {
                break missingId;
            }

            id = R.id.footerView;
            MaterialTextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // Lookups run in declaration order, so with footerView and textTermsAndConditions both
            // absent the message names footerView.
            id = R.id.textTermsAndConditions;
            MaterialTextView textTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (textTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.grandTotalView;
            // grandTotalView feeds two fields and is checked once; secureCheckoutView gets no
            // lookup of its own.
            SecureCheckoutView grandTotalView = ViewBindings.findChildViewById(rootView, id);
            if (grandTotalView == null) {
                break missingId;
            }

            id = R.id.loadingOverlayView;
            View loadingOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlayView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The last lookup; reaching the return below means all twenty-two views, the nested
            // billing binding included, were found.
            CustomProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView is cast without a check; the screen's top element must be a
            // ConstraintLayout for this to succeed.
            return new OrderReviewBinding((ConstraintLayout) rootView, imageBack, textTitle, imageNeedHelp, coordinatorLayout, nestedScrollView, contentView, tabsView, deliveryAddressView, clickAndCollectAddressView, storeHoursView, pickUpContactView, scheduleDeliveryView, packagingView, paymentMethodView, billingSwitchLayout, billingAddressView, orderSummaryView, footerView, textTermsAndConditions, grandTotalView, loadingOverlayView, progressBar);
        }
        // getResourceName turns the integer id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
