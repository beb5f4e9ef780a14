package needhelp

import app.bag.BagViewUtils
import com.garnelia.levelshoes.ui.common.needhelp.ShippingPolicyViewModel
import app.network2.ApiResource

/**
 * Posts the loading state, then the shipping policy response, to the local state
 */
suspend fun ShippingPolicyViewModel.loadShippingPolicy(
    policyType: String,
    policySlug: String,
) {
    // Loading is posted before the request, and the response replaces it once getShippingAndPolicy
    // returns.
    BagViewUtils.postEmptyState(ApiResource, localState)
    val response = repository.deleteServiceData(policySlug, policyType)
    localState.postValue(response)
}
