/*
 * Handles a state picked from a dropdown. When actionId is 0 it fills the billing state field,
 * stores the billing state id in the address view model and rebinds the billing region options.
 * Any other actionId does the same for the non-billing state field, state id and region options.
 */
package app.account

import com.garnelia.levelshoes.data.models.orderreview.address.Option
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import app.databinding.AddressFormBindingBase2

class OptionSelectedLambda(
    private val actionId: Int,
    private val addressFormBinding: AddressFormBindingBase2,
    private val activity: AddNewAddressFragment,
    private val optionList: List<Option>
) : (Option) -> Unit {

    override fun invoke(option: Option) {
        when (actionId) {
            0 -> {
                addressFormBinding.billingStateDropdown.setText(option.name)
                activity.addressViewModel.updateStateIdBilling(option.id)
                // Both branches rebind with the same optionList the lambda was built with, not
                // with a freshly loaded list.
                activity.bindBillingRegionOptions(
                    optionList,
                    addressFormBinding,
                    shouldCancelClearState = false
                )
            }

            else -> {
                addressFormBinding.stateDropdown.setText(option.name)
                activity.addressViewModel.updateStateId(option.id)
                activity.bindRegionOptions(
                    optionList,
                    addressFormBinding,
                    updateDefaultSelection = false
                )
            }
        }
    }
}
