package addressedit

import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import app.network2.ApiResource
import app.wrappers.ValueHolder

internal suspend fun submitAddressLambda(
    addEditAddressViewModel: AddEditAddressViewModel,
    addressId: String,
    billingAddressId: String
) {
    // A loading resource goes to errorMutable first. The save result replaces it only when
    // sections and a non-empty API URL both exist; otherwise nothing further is sent.
    addEditAddressViewModel.errorMutable.postValue(ValueHolder(ApiResource.loading()))
    val resource = (addEditAddressViewModel.loading.value as ApiResource<*>?)
    val data = (resource?.data as DeliveryAddressInputFormResponse?)
    val sections = data?.sections
    // A missing URL becomes an empty string, so the length check below skips the save.
    val apiUrl = ((addEditAddressViewModel.loading.value as ApiResource<*>?)?.data as DeliveryAddressInputFormResponse?)?.apiURL ?: ""
    if (sections != null) {
        if (apiUrl.length > 0) {
            addEditAddressViewModel.errorMutable.postValue(
                ValueHolder(
                    addEditAddressViewModel.orderReviewRepository.saveAddress(
                        apiUrl,
                        sections,
                        addressId,
                        billingAddressId
                    )
                )
            )
        }
    }
}
