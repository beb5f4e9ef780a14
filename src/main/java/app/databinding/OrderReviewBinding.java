package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.garnelia.levelshoes.ui.orderreview.views.address.billing.BillingAddressView;
import com.garnelia.levelshoes.ui.orderreview.views.address.delivery.DeliveryAddressView;
import com.garnelia.levelshoes.ui.orderreview.views.packaging.PackagingView;
import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.PaymentMethodView;
import com.garnelia.levelshoes.ui.orderreview.views.pickupcontact.PickUpContactView;
import com.garnelia.levelshoes.ui.orderreview.views.scheduledelivery.ScheduleDeliveryView;
import com.garnelia.levelshoes.ui.orderreview.views.summary.SummaryView;
import com.garnelia.levelshoes.ui.orderreview.views.tabs.TabsView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_order_review: the order review screen, one view per checkout section above
 * the summary.
 */
public final class OrderReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TabsView tabsView;

    @NonNull
    public final DeliveryAddressView deliveryAddressView;

    @NonNull
    public final PickUpContactView pickUpContactView;

    @NonNull
    public final ScheduleDeliveryView scheduleDeliveryView;

    @NonNull
    public final PackagingView packagingView;

    @NonNull
    public final PaymentMethodView paymentMethodView;

    @NonNull
    public final ViewSwitchBillingAddressBinding switchBillingAddressView;

    @NonNull
    public final BillingAddressView billingAddressView;

    @NonNull
    public final SummaryView secureCheckoutView;

    @NonNull
    public final MaterialTextView textTermsAndConditions;

    @NonNull
    public final View loadingOverlayView;

    @NonNull
    public final CustomProgressBarView progressBar;

    private OrderReviewBinding(@NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView nestedScrollView, @NonNull TabsView tabsView, @NonNull DeliveryAddressView deliveryAddressView, @NonNull PickUpContactView pickUpContactView, @NonNull ScheduleDeliveryView scheduleDeliveryView, @NonNull PackagingView packagingView, @NonNull PaymentMethodView paymentMethodView, @NonNull ViewSwitchBillingAddressBinding switchBillingAddressView, @NonNull BillingAddressView billingAddressView, @NonNull SummaryView secureCheckoutView, @NonNull MaterialTextView textTermsAndConditions, @NonNull View loadingOverlayView, @NonNull CustomProgressBarView progressBar) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedScrollView = nestedScrollView;
        this.tabsView = tabsView;
        this.deliveryAddressView = deliveryAddressView;
        this.pickUpContactView = pickUpContactView;
        this.scheduleDeliveryView = scheduleDeliveryView;
        this.packagingView = packagingView;
        this.paymentMethodView = paymentMethodView;
        this.switchBillingAddressView = switchBillingAddressView;
        this.billingAddressView = billingAddressView;
        this.secureCheckoutView = secureCheckoutView;
        this.textTermsAndConditions = textTermsAndConditions;
        this.loadingOverlayView = loadingOverlayView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.tabsView;
            TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) {
                break missingId;
            }

            id = R.id.deliveryAddressView;
            DeliveryAddressView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressView == null) {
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

            id = R.id.switchBillingAddressView;
            View switchBillingAddressViewView = ViewBindings.findChildViewById(rootView, id);
            if (switchBillingAddressViewView == null) {
                break missingId;
            }
            ViewSwitchBillingAddressBinding switchBillingAddressView = ViewSwitchBillingAddressBinding.bind(switchBillingAddressViewView);

            id = R.id.billingAddressView;
            BillingAddressView billingAddressView = ViewBindings.findChildViewById(rootView, id);
            if (billingAddressView == null) {
                break missingId;
            }

            id = R.id.secureCheckoutView;
            SummaryView secureCheckoutView = ViewBindings.findChildViewById(rootView, id);
            if (secureCheckoutView == null) {
                break missingId;
            }

            id = R.id.textTermsAndConditions;
            MaterialTextView textTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (textTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.loadingOverlayView;
            View loadingOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlayView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CustomProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new OrderReviewBinding((ConstraintLayout) rootView, coordinatorLayout, nestedScrollView, tabsView, deliveryAddressView, pickUpContactView, scheduleDeliveryView, packagingView, paymentMethodView, switchBillingAddressView, billingAddressView, secureCheckoutView, textTermsAndConditions, loadingOverlayView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
