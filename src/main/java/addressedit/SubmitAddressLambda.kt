package addressedit

import app.cart.saveAddress
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel

/**
 * Saves the form's values to the form's own API URL. A loading result goes out first; the save
 * result follows only when the form has sections and an API URL.
 */
internal suspend fun submitAddressLambda(
    addEditAddressViewModel: AddEditAddressViewModel,
    addressId: String?,
    billingAddressId: String?
) {
    addEditAddressViewModel.saveMutable.value = ValueHolder(ApiResource.loading())
    val data = addEditAddressViewModel.form.value?.data
    val sections = data?.sections
    // A missing URL becomes an empty string, so the length check below skips the save.
    val apiUrl = data?.apiURL ?: ""
    if (sections != null && apiUrl.isNotEmpty()) {
        val resource = LifecycleScopes.runInScope {
            addEditAddressViewModel.orderReviewRepository.saveAddress(apiUrl, sections, addressId, billingAddressId)
        }
        addEditAddressViewModel.saveMutable.value = ValueHolder(
            if (resource.status == ResourceStatus.ERROR && resource.throwable == null) {
                ApiResource.errorFromThrowable(Throwable(resource.message))
            } else resource
        )
    }
}
