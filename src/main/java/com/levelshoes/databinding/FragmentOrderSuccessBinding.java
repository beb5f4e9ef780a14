/*
 * Binds the order success layout by inflating it detached, optionally adding it to a parent, and
 * passing it to bind, which looks up sixteen child views by ID in a fixed order and returns a
 * binding holding each as a final field. The lookups run from the close and help buttons through
 * the greeting texts and copy icon, the section views, the continue button and the loading view.
 * If any is absent, bind stops at the first one and throws a NullPointerException naming it, so a
 * binding never holds a null view.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.GuestUserRegistrationView;
import com.garnelia.levelshoes.ui.ordersuccess.views.billing.BillingInformationView;
import com.garnelia.levelshoes.ui.ordersuccess.views.deliveryinformation.DeliveryInformationView;
import com.garnelia.levelshoes.ui.ordersuccess.views.muse.MuseView;
import com.garnelia.levelshoes.ui.ordersuccess.views.payment.KnetPaymentView;
import com.garnelia.levelshoes.ui.ordersuccess.views.pickupaddress.PickUpAddressView;
import com.garnelia.levelshoes.ui.ordersuccess.views.shipment.ShipmentView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_order_success.
 */
public final class FragmentOrderSuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout, not the
     * coordinatorLayout child below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonClose;

    @NonNull
    public final AppCompatImageButton imageNeedHelp;

    /**
     * A child found by ID below the root, separate from rootView; content placed in the
     * coordinator does not change what getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialTextView textGreetingTitle;

    @NonNull
    public final MaterialTextView textGreetingDescription;

    @NonNull
    public final MaterialTextView textGreetingOrderNumber;

    @NonNull
    public final AppCompatImageView imageCopy;

    /**
     * This and the next five section fields are held only by type; the binding calls none of their
     * methods, so it relies only on the class declared in the layout matching the field type.
     */
    @NonNull
    public final ShipmentView shipmentView;

    @NonNull
    public final DeliveryInformationView deliveryInformationView;

    @NonNull
    public final BillingInformationView billingInformationView;

    @NonNull
    public final GuestUserRegistrationView guestUserRegistrationView;

    @NonNull
    public final MuseView museView;

    @NonNull
    public final PickUpAddressView pickupAddressView;

    @NonNull
    public final KnetPaymentView knetPaymentView;

    @NonNull
    public final MaterialButton buttonContinue;

    /**
     * Declared as plain View, so the layout may use any view class for this ID without a cast
     * failure in bind.
     */
    @NonNull
    public final View viewLoading;

    /**
     * Parameter order follows bind's lookup order; neighbouring parameters of the same type, such
     * as the two image buttons or the three greeting texts, can be swapped without a compile
     * error.
     */
    private FragmentOrderSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton buttonClose, @NonNull AppCompatImageButton imageNeedHelp, @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialTextView textGreetingTitle, @NonNull MaterialTextView textGreetingDescription, @NonNull MaterialTextView textGreetingOrderNumber, @NonNull AppCompatImageView imageCopy, @NonNull ShipmentView shipmentView, @NonNull DeliveryInformationView deliveryInformationView, @NonNull BillingInformationView billingInformationView, @NonNull GuestUserRegistrationView guestUserRegistrationView, @NonNull MuseView museView, @NonNull PickUpAddressView pickupAddressView, @NonNull KnetPaymentView knetPaymentView, @NonNull MaterialButton buttonContinue, @NonNull View viewLoading) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.imageNeedHelp = imageNeedHelp;
        this.coordinatorLayout = coordinatorLayout;
        this.textGreetingTitle = textGreetingTitle;
        this.textGreetingDescription = textGreetingDescription;
        this.textGreetingOrderNumber = textGreetingOrderNumber;
        this.imageCopy = imageCopy;
        this.shipmentView = shipmentView;
        this.deliveryInformationView = deliveryInformationView;
        this.billingInformationView = billingInformationView;
        this.guestUserRegistrationView = guestUserRegistrationView;
        this.museView = museView;
        this.pickupAddressView = pickupAddressView;
        this.knetPaymentView = knetPaymentView;
        this.buttonContinue = buttonContinue;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach: the root gets no container layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching, when asked for, is done by addView just
        // below, so the returned view is always the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_order_success, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still holding that lookup's ID.
        missingId: {
            id = R.id.buttonClose;
            AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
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

            id = R.id.textGreetingTitle;
            MaterialTextView textGreetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (textGreetingTitle == null) {
                break missingId;
            }

            id = R.id.textGreetingDescription;
            MaterialTextView textGreetingDescription = ViewBindings.findChildViewById(rootView, id);
            if (textGreetingDescription == null) {
                break missingId;
            }

            id = R.id.textGreetingOrderNumber;
            MaterialTextView textGreetingOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (textGreetingOrderNumber == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported: if both imageCopy and museView are
            // absent, the exception names imageCopy, because its check comes first and ends the
            // pass.
            id = R.id.imageCopy;
            AppCompatImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
            if (imageCopy == null) {
                break missingId;
            }

            id = R.id.shipmentView;
            // The generic return is cast to ShipmentView on assignment, so a different view class
            // under this ID throws ClassCastException instead of reaching the null check.
            ShipmentView shipmentView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentView == null) {
                break missingId;
            }

            id = R.id.deliveryInformationView;
            DeliveryInformationView deliveryInformationView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInformationView == null) {
                break missingId;
            }

            id = R.id.billingInformationView;
            BillingInformationView billingInformationView = ViewBindings.findChildViewById(rootView, id);
            if (billingInformationView == null) {
                break missingId;
            }

            id = R.id.guestUserRegistrationView;
            GuestUserRegistrationView guestUserRegistrationView = ViewBindings.findChildViewById(rootView, id);
            if (guestUserRegistrationView == null) {
                break missingId;
            }

            id = R.id.museView;
            MuseView museView = ViewBindings.findChildViewById(rootView, id);
            if (museView == null) {
                break missingId;
            }

            id = R.id.pickupAddressView;
            PickUpAddressView pickupAddressView = ViewBindings.findChildViewById(rootView, id);
            if (pickupAddressView == null) {
                break missingId;
            }

            id = R.id.knetPaymentView;
            KnetPaymentView knetPaymentView = ViewBindings.findChildViewById(rootView, id);
            if (knetPaymentView == null) {
                break missingId;
            }

            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups succeed, so a layout whose root is
            // not a ConstraintLayout still reports missing children first.
            return new FragmentOrderSuccessBinding((ConstraintLayout) rootView, buttonClose, imageNeedHelp, coordinatorLayout, textGreetingTitle, textGreetingDescription, textGreetingOrderNumber, imageCopy, shipmentView, deliveryInformationView, billingInformationView, guestUserRegistrationView, museView, pickupAddressView, knetPaymentView, buttonContinue, viewLoading);
        }
        // getResourceName gives a package:type/entry name, so a missing continue button yields a
        // message ending in id/buttonContinue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
