/*
 * Fetches the delivery-address input form and posts an AddressUiState built from it into the view
 * model's optionsData. optionsData is first reset with postEmptyState, then fetchInputForm runs
 * with the set-delivery-address action id. A success posts the built state, which may be null, and
 * any other status posts badRequest.
 */
package app.account

import addressedit.AddressAction
import addressedit.AddressField
import app.address2.AddressUiState
import app.cart.fetchInputForm
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel

suspend fun loadAddressFormCoroutine(addNewAddressViewModel: AddNewAddressViewModel) {
    addNewAddressViewModel.let { vm ->

        val data = vm.optionsData
        data.postEmptyState()
        val resourceType = AddressAction.SET_DELIVERY_ADDRESS.id

        val response = resourceType.fetchInputForm(vm.orderReviewRepository)
        if (response.status == ResourceStatus.SUCCESS) {
            val form = response.data as DeliveryAddressInputFormResponse?
            // the last section holding a city and post code field wins
            val addUi =
                form?.sections
                    ?.mapNotNull { section ->
                        section.fields.firstOrNull { it.key == AddressField.CITY_AND_POST_CODE.id }?.run {
                            // Region options come from the REGION_ID field in the same section, or
                            // are null when that section has none.
                            val new = section.fields.firstOrNull { it.key == AddressField.REGION_ID.id }?.options
                            AddressUiState(key, validations, new, fields)
                        }
                    }
                    ?.lastOrNull()
            // hasSubmitted is set only when some section matched; a form with no city-and-postcode
            // field still posts ok(null).
            if (addUi != null) {
                vm.hasSubmitted = true
            }
            data.postValue(ApiResource.ok(addUi))
        } else {
            data.postValue(ApiResource.badRequest())
        }
    }

}
