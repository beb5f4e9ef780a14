package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.levelshoes.R;

/**
 * Binding of view_switch_billing_address: the switch that uses the delivery address for billing.
 */
public final class ViewSwitchBillingAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchMaterial switchBillingAddress;

    private ViewSwitchBillingAddressBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial switchBillingAddress) {
        this.rootView = rootView;
        this.switchBillingAddress = switchBillingAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSwitchBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSwitchBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_switch_billing_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSwitchBillingAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.switchBillingAddress;
            SwitchMaterial switchBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (switchBillingAddress == null) {
                break missingId;
            }

            return new ViewSwitchBillingAddressBinding((ConstraintLayout) rootView, switchBillingAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
