/*
 * Posts the chosen store id and the guest flag to the checkout click-and-collect select endpoint
 * for the current cart, and contactState shows loading until the request settles. A successful
 * response goes to processOrderReview before contactState receives the result, so the review is
 * updated first. An error without a throwable is given one by withThrowable.
 */
package app.orderreview

import app.analytics4.AppUtils
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.google.gson.JsonObject

/**
 * Chooses the store [storeId] to collect the order from.
 */
class SaveContactPersonAction(
    private val viewModel: OrderReviewViewModel,
    private val storeId: String
) {
    suspend fun invoke() {
        viewModel.contactState.value = ValueHolder(ApiResource.loading<Any>())
        val repository = viewModel.orderReviewRepository
        val body = JsonObject().apply {
            addProperty("isGuest", repository.registerRepository.appCache.isGuestUser())
            addProperty("addressID", storeId)
        }
        val res = LifecycleScopes.runInScope {
            repository.checkOutApi.postOrderReview(
                AppUtils.authHeaders(repository.resolveCartId()),
                repository.configurationRepository.getServerUrls().checkoutUrl + "cart/clickAndCollect/select/v1",
                body
            )
        }
        if (res.status == ResourceStatus.SUCCESS) {
            viewModel.processOrderReview(res.data!!)
        }
        viewModel.contactState.value = ValueHolder(res.withThrowable())
    }
}
