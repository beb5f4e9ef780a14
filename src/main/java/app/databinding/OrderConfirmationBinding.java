/*
 * Holds the views of the order confirmation screen: title and greeting, order number with copy and
 * help icons, store and pick-up address with a divider, a list of sections, the next steps item,
 * guest registration, a continue button, toolbar and progress bar. bind finds fifteen children of
 * the root by id in a fixed order inside a labelled block and returns a binding only when each one
 * exists; otherwise it throws NullPointerException with the resource name of the first missing id.
 * The inflate overloads create the layout and pass its root to bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.checkout.confirmation.OrderConfirmationItemView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.common.views.GuestUserRegistrationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_order_confirmation: the order confirmation screen.
 */
public final class OrderConfirmationBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout itself, kept private and reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textGreetingDescription;

    @NonNull
    public final MaterialTextView textOrderNumber;

    @NonNull
    public final AppCompatImageView imageCopy;

    @NonNull
    public final AppCompatImageView imageNeedHelp;

    @NonNull
    public final MaterialTextView textStore;

    @NonNull
    public final MaterialTextView textPickUpAddress;

    /**
     * Typed as plain View, so any view type with this id is accepted.
     */
    @NonNull
    public final View dividerClickAndCollect;

    @NonNull
    public final RecyclerView recyclerSections;

    @NonNull
    public final OrderConfirmationItemView itemNextSteps;

    @NonNull
    public final GuestUserRegistrationView viewGuestUserRegistration;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private: bind is its only caller, after all fifteen lookups have succeeded, so no field is
     * null.
     */
    private OrderConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textGreetingDescription, @NonNull MaterialTextView textOrderNumber, @NonNull AppCompatImageView imageCopy, @NonNull AppCompatImageView imageNeedHelp, @NonNull MaterialTextView textStore, @NonNull MaterialTextView textPickUpAddress, @NonNull View dividerClickAndCollect, @NonNull RecyclerView recyclerSections, @NonNull OrderConfirmationItemView itemNextSteps, @NonNull GuestUserRegistrationView viewGuestUserRegistration, @NonNull MaterialButton buttonContinue, @NonNull CustomToolbar toolbar, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.textTitle = textTitle;
        this.textGreetingDescription = textGreetingDescription;
        this.textOrderNumber = textOrderNumber;
        this.imageCopy = imageCopy;
        this.imageNeedHelp = imageNeedHelp;
        this.textStore = textStore;
        this.textPickUpAddress = textPickUpAddress;
        this.dividerClickAndCollect = dividerClickAndCollect;
        this.recyclerSections = recyclerSections;
        this.itemNextSteps = itemNextSteps;
        this.viewGuestUserRegistration = viewGuestUserRegistration;
        this.buttonContinue = buttonContinue;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received as rootView.
        return rootView;
    }

    @NonNull
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the screen comes back detached, with its root layout params not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root, which bind casts to
        // ConstraintLayout; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_order_confirmation, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // A break from inside this block jumps to the code after it with id still naming the
        // lookup that failed; the return at its end is reached only when none failed.
        missingId: {
            id = R.id.coordinatorLayout;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, so coordinatorLayout must sit below the root.
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textGreetingDescription;
            MaterialTextView textGreetingDescription = ViewBindings.findChildViewById(rootView, id);
            if (textGreetingDescription == null) {
                break missingId;
            }

            id = R.id.textOrderNumber;
            MaterialTextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (textOrderNumber == null) {
                break missingId;
            }

            id = R.id.imageCopy;
            AppCompatImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
            if (imageCopy == null) {
                break missingId;
            }

            id = R.id.imageNeedHelp;
            AppCompatImageView imageNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (imageNeedHelp == null) {
                break missingId;
            }

            id = R.id.textStore;
            MaterialTextView textStore = ViewBindings.findChildViewById(rootView, id);
            if (textStore == null) {
                break missingId;
            }

            id = R.id.textPickUpAddress;
            MaterialTextView textPickUpAddress = ViewBindings.findChildViewById(rootView, id);
            if (textPickUpAddress == null) {
                break missingId;
            }

            id = R.id.dividerClickAndCollect;
            // Lookups run in declaration order, so when several views are missing the message
            // names the earliest: lacking both textStore and recyclerSections, it reports
            // textStore.
            View dividerClickAndCollect = ViewBindings.findChildViewById(rootView, id);
            if (dividerClickAndCollect == null) {
                break missingId;
            }

            id = R.id.recyclerSections;
            RecyclerView recyclerSections = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSections == null) {
                break missingId;
            }

            id = R.id.itemNextSteps;
            // findChildViewById is generic, so each local takes the type it is assigned to; a view
            // of another type under this id fails with ClassCastException rather than the
            // NullPointerException below.
            OrderConfirmationItemView itemNextSteps = ViewBindings.findChildViewById(rootView, id);
            if (itemNextSteps == null) {
                break missingId;
            }

            id = R.id.viewGuestUserRegistration;
            GuestUserRegistrationView viewGuestUserRegistration = ViewBindings.findChildViewById(rootView, id);
            if (viewGuestUserRegistration == null) {
                break missingId;
            }

            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView is cast, not checked; its type is fixed by the top element of
            // fragment_order_confirmation.
            return new OrderConfirmationBinding((ConstraintLayout) rootView, coordinatorLayout, textTitle, textGreetingDescription, textOrderNumber, imageCopy, imageNeedHelp, textStore, textPickUpAddress, dividerClickAndCollect, recyclerSections, itemNextSteps, viewGuestUserRegistration, buttonContinue, toolbar, progressBar);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
