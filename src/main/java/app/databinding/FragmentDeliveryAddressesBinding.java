/*
 * Gives callers typed references to the views of the delivery-addresses layout: the toolbar,
 * scroll view, header text, address list, add-address button, delivery-options container, delivery
 * timelines and continue button. inflate builds the view tree from
 * R.layout.fragment_delivery_addresses and passes its root to bind. bind looks up each required
 * child by id in a fixed order and either returns a binding holding all of them or throws, naming
 * the first one it could not find. Every field is final, so a binding stays tied to the one view
 * tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.common.views.DeliveryOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_delivery_addresses.
 */
public final class FragmentDeliveryAddressesBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView tvHeader;

    @NonNull
    public final RecyclerView rvAddresses;

    @NonNull
    public final MaterialButton btnAddAddress;

    @NonNull
    public final ConstraintLayout layoutDeliveryOptions;

    @NonNull
    public final DeliveryOptions deliveryTimelines;

    @NonNull
    public final MaterialButton btnContinue;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentDeliveryAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull NestedScrollView scrollView, @NonNull MaterialTextView tvHeader, @NonNull RecyclerView rvAddresses, @NonNull MaterialButton btnAddAddress, @NonNull ConstraintLayout layoutDeliveryOptions, @NonNull DeliveryOptions deliveryTimelines, @NonNull MaterialButton btnContinue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.tvHeader = tvHeader;
        this.rvAddresses = rvAddresses;
        this.btnAddAddress = btnAddAddress;
        this.layoutDeliveryOptions = layoutDeliveryOptions;
        this.deliveryTimelines = deliveryTimelines;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the inflater uses parent only to build layout params
        // and returns the inflated root itself, which is what bind must receive. Attaching happens
        // explicitly below.
        View root = inflater.inflate(R.layout.fragment_delivery_addresses, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryAddressesBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the child that
        // was not found.
        int id;
        // Each lookup leaves this labelled block on a null result, so the first absent view in
        // this order decides the message. For example, with toolbar present and scrollView absent,
        // id is R.id.scrollView when control reaches the throw.
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.rvAddresses;
            RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
            if (rvAddresses == null) {
                break missingId;
            }

            id = R.id.btnAddAddress;
            MaterialButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAddress == null) {
                break missingId;
            }

            id = R.id.layoutDeliveryOptions;
            ConstraintLayout layoutDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryOptions == null) {
                break missingId;
            }

            id = R.id.deliveryTimelines;
            DeliveryOptions deliveryTimelines = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimelines == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after every lookup has succeeded.
            return new FragmentDeliveryAddressesBinding((ConstraintLayout) rootView, toolbar, scrollView, tvHeader, rvAddresses, btnAddAddress, layoutDeliveryOptions, deliveryTimelines, btnContinue);
        }
        // getResourceName returns the full name in the form package:id/entry, and that name is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
