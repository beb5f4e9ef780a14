/*
 * Binds the billing address switch layout: a label, a SwitchMaterial and a CustomProgressBarView
 * under a ConstraintLayout. inflate builds the view and defers to bind, which finds the three
 * children in order and throws, naming the first missing id. The binding exposes the switch
 * through two fields that point to one view, so code using either name acts on the same switch.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_switch_billing_address.
 */
public final class ViewSwitchBillingAddressBinding implements ViewBinding {
    /**
     * The root passed to bind or created by inflate; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textSwitchBilling;

    @NonNull
    public final SwitchMaterial switchBilling;

    /** The same switch, under the name the order review screen uses. */
    @NonNull
    public final SwitchMaterial switchBillingAddress;

    @NonNull
    public final CustomProgressBarView progressBar;

    private ViewSwitchBillingAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textSwitchBilling, @NonNull SwitchMaterial switchBilling, @NonNull CustomProgressBarView progressBar) {
        this.rootView = rootView;
        this.textSwitchBilling = textSwitchBilling;
        this.switchBilling = switchBilling;
        // Both fields hold the one SwitchMaterial found by R.id.switchBilling. A checked-change
        // listener set through either name replaces one set through the other, and the checked
        // state is shared.
        this.switchBillingAddress = switchBilling;
        this.progressBar = progressBar;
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
        // Inflated without attaching so that the result is the layout's root, which bind needs.
        // attachToParent is applied afterwards with addView, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_switch_billing_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSwitchBillingAddressBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still naming it; for example, a layout missing
        // progressBar reports <package>:id/progressBar. The constructor runs only when all three
        // views exist.
        missingId: {
            id = R.id.textSwitchBilling;
            MaterialTextView textSwitchBilling = ViewBindings.findChildViewById(rootView, id);
            if (textSwitchBilling == null) {
                break missingId;
            }

            id = R.id.switchBilling;
            SwitchMaterial switchBilling = ViewBindings.findChildViewById(rootView, id);
            if (switchBilling == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CustomProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ViewSwitchBillingAddressBinding((ConstraintLayout) rootView, textSwitchBilling, switchBilling, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
