package app.account

import android.text.Editable
import android.text.TextWatcher
import app.databinding.AddressFormBindingBase2
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel

/**
 * Checks the postcode typed in the lookup fields against the form's post-code rules: which 0 is
 * the shipping postcode, any other value the billing one.
 */
class AddressLookupWatcher(
    private val which: Int,
    private val binding: AddressFormBindingBase2,
    private val fragment: AddNewAddressFragment,
    private val fields: List<*>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        AddNewAddressViewModel.validateInput(
            s?.toString().orEmpty(),
            fields.filterIsInstance<Field>(),
            ErrorMessageCallback(binding, which)
        )
    }
}
