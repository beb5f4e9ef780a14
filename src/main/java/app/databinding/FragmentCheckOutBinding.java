/*
 * Gives the checkout screen typed access to the twenty-one views it uses from fragment_check_out.
 * These run from the toolbar through the delivery address, delivery slot, instruction, gift wrap,
 * payment and order detail sections to the place-order button and a progress bar. Either inflate
 * overload creates the view tree and passes its root to bind. bind looks up each view by id in a
 * fixed order, stops at the first one missing and throws with that id's resource name. Otherwise
 * it hands all of them to the private constructor, and every field stays fixed for the instance's
 * lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_check_out.
 */
public final class FragmentCheckOutBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, whose ConstraintLayout return type
     * spares callers a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Section containers are held as ConstraintLayout fields alongside the text and image views
     * inside them, so a whole section and each of its parts can be reached directly.
     */
    @NonNull
    public final ConstraintLayout layoutDeliveryAddress;

    @NonNull
    public final MaterialTextView textDeliveryAddressTitle;

    @NonNull
    public final MaterialTextView textDeliveryAddress;

    @NonNull
    public final MaterialTextView textAddAddress;

    @NonNull
    public final AppCompatImageView imageAddressSelected;

    @NonNull
    public final ConstraintLayout layoutDeliverySlots;

    @NonNull
    public final ConstraintLayout layoutScheduledDelivery;

    @NonNull
    public final ConstraintLayout layoutInstructions;

    @NonNull
    public final ConstraintLayout layoutGiftWrapDetails;

    @NonNull
    public final MaterialTextView textGiftWrap;

    @NonNull
    public final ConstraintLayout layoutPaymentMethod;

    @NonNull
    public final MaterialTextView textPaymentTitle;

    @NonNull
    public final MaterialTextView textPaymentMethod;

    @NonNull
    public final MaterialTextView textPaymentNote;

    @NonNull
    public final AppCompatImageView imagePaymentArrow;

    /**
     * Typed as plain View, so whatever view class sits at this id passes the lookup, and callers
     * get only the View API without a cast.
     */
    @NonNull
    public final View dividerPaymentMethod;

    @NonNull
    public final ConstraintLayout layoutOrderDetails;

    @NonNull
    public final MaterialTextView textStoreCredit;

    @NonNull
    public final MaterialButton buttonPlaceOrder;

    /**
     * A framework ProgressBar rather than a Material widget, so its lookup fails with
     * ClassCastException only if the view at this id is not a ProgressBar or a subclass of it.
     */
    @NonNull
    public final ProgressBar progressPayment;

    /**
     * Reached only from bind, after every argument has passed a null check.
     */
    private FragmentCheckOutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull ConstraintLayout layoutDeliveryAddress, @NonNull MaterialTextView textDeliveryAddressTitle, @NonNull MaterialTextView textDeliveryAddress, @NonNull MaterialTextView textAddAddress, @NonNull AppCompatImageView imageAddressSelected, @NonNull ConstraintLayout layoutDeliverySlots, @NonNull ConstraintLayout layoutScheduledDelivery, @NonNull ConstraintLayout layoutInstructions, @NonNull ConstraintLayout layoutGiftWrapDetails, @NonNull MaterialTextView textGiftWrap, @NonNull ConstraintLayout layoutPaymentMethod, @NonNull MaterialTextView textPaymentTitle, @NonNull MaterialTextView textPaymentMethod, @NonNull MaterialTextView textPaymentNote, @NonNull AppCompatImageView imagePaymentArrow, @NonNull View dividerPaymentMethod, @NonNull ConstraintLayout layoutOrderDetails, @NonNull MaterialTextView textStoreCredit, @NonNull MaterialButton buttonPlaceOrder, @NonNull ProgressBar progressPayment) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layoutDeliveryAddress = layoutDeliveryAddress;
        this.textDeliveryAddressTitle = textDeliveryAddressTitle;
        this.textDeliveryAddress = textDeliveryAddress;
        this.textAddAddress = textAddAddress;
        this.imageAddressSelected = imageAddressSelected;
        this.layoutDeliverySlots = layoutDeliverySlots;
        this.layoutScheduledDelivery = layoutScheduledDelivery;
        this.layoutInstructions = layoutInstructions;
        this.layoutGiftWrapDetails = layoutGiftWrapDetails;
        this.textGiftWrap = textGiftWrap;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.textPaymentTitle = textPaymentTitle;
        this.textPaymentMethod = textPaymentMethod;
        this.textPaymentNote = textPaymentNote;
        this.imagePaymentArrow = imagePaymentArrow;
        this.dividerPaymentMethod = dividerPaymentMethod;
        this.layoutOrderDetails = layoutOrderDetails;
        this.textStoreCredit = textStoreCredit;
        this.buttonPlaceOrder = buttonPlaceOrder;
        this.progressPayment = progressPayment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes are ignored until
     * it is placed in a container.
     */
    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate would otherwise return the parent,
        // while bind needs the layout's own root. When attaching, the root is added by hand
        // afterwards. Passing the parent still yields matching layout params. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_check_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckOutBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that after a break it still holds the id that was not
        // found.
        int id;
        // Each lookup stores its id first and breaks to the throw on null, skipping the
        // constructor entirely. The order below decides which id is reported when several are
        // missing. For example, a layout lacking both textGiftWrap and buttonPlaceOrder reports
        // textGiftWrap, because it is searched first.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById returns null when rootView has no child with this id, since it
            // does not check rootView itself. The generic result is cast on assignment, so a view
            // of the wrong class throws ClassCastException instead of taking the break.
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The delivery address container and the title, address text, add-address text and
            // selection image are each required; none of them may be left out of the layout.
            id = R.id.layoutDeliveryAddress;
            ConstraintLayout layoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.textDeliveryAddressTitle;
            MaterialTextView textDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryAddressTitle == null) {
                break missingId;
            }

            id = R.id.textDeliveryAddress;
            MaterialTextView textDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.textAddAddress;
            MaterialTextView textAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddAddress == null) {
                break missingId;
            }

            id = R.id.imageAddressSelected;
            AppCompatImageView imageAddressSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageAddressSelected == null) {
                break missingId;
            }

            // The delivery-slot, scheduled-delivery, instructions and gift wrap containers must
            // all be ConstraintLayout or a subclass, or their assignment throws before any null
            // check runs.
            id = R.id.layoutDeliverySlots;
            ConstraintLayout layoutDeliverySlots = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliverySlots == null) {
                break missingId;
            }

            id = R.id.layoutScheduledDelivery;
            ConstraintLayout layoutScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
            if (layoutScheduledDelivery == null) {
                break missingId;
            }

            id = R.id.layoutInstructions;
            ConstraintLayout layoutInstructions = ViewBindings.findChildViewById(rootView, id);
            if (layoutInstructions == null) {
                break missingId;
            }

            id = R.id.layoutGiftWrapDetails;
            ConstraintLayout layoutGiftWrapDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutGiftWrapDetails == null) {
                break missingId;
            }

            id = R.id.textGiftWrap;
            MaterialTextView textGiftWrap = ViewBindings.findChildViewById(rootView, id);
            if (textGiftWrap == null) {
                break missingId;
            }

            // Payment section lookups: the container, its three texts and the arrow image must all
            // be present.
            id = R.id.layoutPaymentMethod;
            ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentMethod == null) {
                break missingId;
            }

            id = R.id.textPaymentTitle;
            MaterialTextView textPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentTitle == null) {
                break missingId;
            }

            id = R.id.textPaymentMethod;
            MaterialTextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentMethod == null) {
                break missingId;
            }

            id = R.id.textPaymentNote;
            MaterialTextView textPaymentNote = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentNote == null) {
                break missingId;
            }

            id = R.id.imagePaymentArrow;
            AppCompatImageView imagePaymentArrow = ViewBindings.findChildViewById(rootView, id);
            if (imagePaymentArrow == null) {
                break missingId;
            }

            id = R.id.dividerPaymentMethod;
            // Any View class satisfies this lookup, so it can fail only by being absent.
            View dividerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (dividerPaymentMethod == null) {
                break missingId;
            }

            id = R.id.layoutOrderDetails;
            ConstraintLayout layoutOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderDetails == null) {
                break missingId;
            }

            id = R.id.textStoreCredit;
            MaterialTextView textStoreCredit = ViewBindings.findChildViewById(rootView, id);
            if (textStoreCredit == null) {
                break missingId;
            }

            id = R.id.buttonPlaceOrder;
            MaterialButton buttonPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlaceOrder == null) {
                break missingId;
            }

            id = R.id.progressPayment;
            ProgressBar progressPayment = ViewBindings.findChildViewById(rootView, id);
            if (progressPayment == null) {
                break missingId;
            }

            // Arguments are positional, and many share a type. Swapping two ConstraintLayout or
            // MaterialTextView arguments would still compile but bind views to the wrong fields,
            // so this order must match the constructor's parameters. The cast requires a
            // ConstraintLayout root.
            return new FragmentCheckOutBinding((ConstraintLayout) rootView, toolbar, layoutDeliveryAddress, textDeliveryAddressTitle, textDeliveryAddress, textAddAddress, imageAddressSelected, layoutDeliverySlots, layoutScheduledDelivery, layoutInstructions, layoutGiftWrapDetails, textGiftWrap, layoutPaymentMethod, textPaymentTitle, textPaymentMethod, textPaymentNote, imagePaymentArrow, dividerPaymentMethod, layoutOrderDetails, textStoreCredit, buttonPlaceOrder, progressPayment);
        }
        // Reached only through a break; getResourceName turns the failing id into its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
