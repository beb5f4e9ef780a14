/*
 * View binding for the billing-address form. It holds a toolbar, a country label, text input
 * layouts for the name and address lines, city as both a text input and a dropdown, a phone block
 * bound as its own nested CountryCodePickerBinding, and a save button. bind looks up eleven
 * children in a fixed order and returns the binding only when all of them are found. The phone
 * view is found first and is then handed to CountryCodePickerBinding.bind. inflate inflates the
 * layout unattached and passes its root to bind.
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

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_check_out_add_billing_address.
 */
public final class FragmentCheckOutAddBillingAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar topBar;

    @NonNull
    public final MaterialTextView tvCountry;

    /**
     * firstName, lastName, address1, address2, city and divTopStores are TextInputLayout
     * containers; the text field inside each one is reached through its getEditText.
     */
    @NonNull
    public final TextInputLayout firstName;

    @NonNull
    public final TextInputLayout lastName;

    /**
     * This field holds a nested binding, not a View; its own root is the child view with id phone.
     */
    @NonNull
    public final CountryCodePickerBinding phone;

    @NonNull
    public final TextInputLayout address1;

    @NonNull
    public final TextInputLayout address2;

    @NonNull
    public final TextInputLayout city;

    /**
     * bind requires both city and cityDropdown, so the layout must contain both views even if only
     * one of them is shown at a time.
     */
    @NonNull
    public final MaterialAutoCompleteTextView cityDropdown;

    @NonNull
    public final TextInputLayout divTopStores;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * Six arguments are TextInputLayout, so swapping two of them still compiles and ties a field
     * to the wrong input. Callers must keep to this order.
     */
    private FragmentCheckOutAddBillingAddressBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar topBar, @NonNull MaterialTextView tvCountry, @NonNull TextInputLayout firstName, @NonNull TextInputLayout lastName, @NonNull CountryCodePickerBinding phone, @NonNull TextInputLayout address1, @NonNull TextInputLayout address2, @NonNull TextInputLayout city, @NonNull MaterialAutoCompleteTextView cityDropdown, @NonNull TextInputLayout divTopStores, @NonNull MaterialButton btnSave) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvCountry = tvCountry;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.cityDropdown = cityDropdown;
        this.divTopStores = divTopStores;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckOutAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckOutAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root for bind; passing true
        // would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_check_out_add_billing_address, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckOutAddBillingAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the missing view.
        // For example, a layout without cityDropdown is reported as id/cityDropdown even if
        // btnSave is also absent.
        missingId: {
            id = R.id.topBar;
            CustomToolbar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            MaterialTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.firstName;
            TextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.lastName;
            TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.phone;
            // phone is looked up as a plain View because it only serves as the root of the nested
            // layout.
            View phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }
            // If CountryCodePickerBinding.bind throws, the exception leaves this method directly;
            // the message after the labeled block reports only lookups made in this method.
            CountryCodePickerBinding phone = CountryCodePickerBinding.bind(phoneView);

            id = R.id.address1;
            TextInputLayout address1 = ViewBindings.findChildViewById(rootView, id);
            if (address1 == null) {
                break missingId;
            }

            id = R.id.address2;
            TextInputLayout address2 = ViewBindings.findChildViewById(rootView, id);
            if (address2 == null) {
                break missingId;
            }

            id = R.id.city;
            TextInputLayout city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.cityDropdown;
            MaterialAutoCompleteTextView cityDropdown = ViewBindings.findChildViewById(rootView, id);
            if (cityDropdown == null) {
                break missingId;
            }

            id = R.id.divTopStores;
            TextInputLayout divTopStores = ViewBindings.findChildViewById(rootView, id);
            if (divTopStores == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws a ClassCastException.
            return new FragmentCheckOutAddBillingAddressBinding((ConstraintLayout) rootView, topBar, tvCountry, firstName, lastName, phone, address1, address2, city, cityDropdown, divTopStores, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full package:id/name form of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
