/*
 * A text watcher that revalidates an address form field on each text change. The new text becomes
 * a string and is passed, with the stored address list, to the view model's static validateInput.
 * An ErrorMessageCallback bound to the form binding goes with it, and the mode picks its variant.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment;
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel;

import java.util.List;

import app.databinding.AddressFormBindingBase2;

public final class AddressTextWatcher2 implements TextWatcher {
    public final AddNewAddressFragment fragment;
    public final AddressFormBindingBase2 callback;
    public final List addresses;
    public final int mode;

    public AddressTextWatcher2(int mode, AddressFormBindingBase2 callback, AddNewAddressFragment fragment, List addresses) {
        this.mode = mode;
        this.callback = callback;
        this.fragment = fragment;
        this.addresses = addresses;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Mode 0 selects callback variant 0; any other value, for example 5, falls to the default
        // branch and uses variant 1.
        int i = this.mode;
        AddNewAddressFragment fragment = this.fragment;
        AddressFormBindingBase2 layoutBinding = this.callback;
        List addresses = this.addresses;
        switch (i) {
            case 0:
                int defaultFieldMaxLength = AddNewAddressFragment.DEFAULT_FIELD_MAX_LENGTH;
                fragment.getAddressViewModel();
                // String.valueOf turns a null sequence into the text "null" rather than throwing.
                AddNewAddressViewModel.validateInput(String.valueOf(s), addresses, new ErrorMessageCallback(layoutBinding, 0));
                return;
            default:
                int defaultFieldMaxLength2 = AddNewAddressFragment.DEFAULT_FIELD_MAX_LENGTH;
                fragment.getAddressViewModel();
                AddNewAddressViewModel.validateInput(String.valueOf(s), addresses, new ErrorMessageCallback(layoutBinding, 1));
                return;
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
