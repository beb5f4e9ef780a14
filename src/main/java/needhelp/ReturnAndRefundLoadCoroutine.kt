package needhelp

import app.bag.BagViewUtils
import com.garnelia.levelshoes.ui.common.needhelp.ReturnAndRefundViewModel
import app.network2.ApiResource

/**
 * Posts the loading state, then the return and refund response, to the local state
 */
suspend fun ReturnAndRefundViewModel.loadReturnAndRefund(
    policyType: String,
    policySlug: String,
) {
    // Loading is posted before the request, and the response replaces it once getReturnAndRefund
    // returns.
    BagViewUtils.postEmptyState(ApiResource, localState)
    val response = repository.updateServiceData(policySlug, policyType)
    localState.postValue(response)
}
