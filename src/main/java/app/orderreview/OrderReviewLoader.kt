package app.orderreview

import app.cart.SetFulfillmentTypeCall
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import retrofit2.Response

/**
 * Switches the order to the fulfilment type [fulfilmentType], home delivery or click and collect.
 */
class OrderReviewLoader(
    private val viewModel: OrderReviewViewModel,
    private val fulfilmentType: String
) {
    suspend fun load() {
        // Delivery state shows loading while the type is set.
        viewModel.deliveryStateSource.value = ApiResource.loading()
        val apiResource = LifecycleScopes.runInScope {
            @Suppress("UNCHECKED_CAST")
            SetFulfillmentTypeCall(viewModel.orderReviewRepository, fulfilmentType)() as Response<OrderReviewResponse>
        }
        if (apiResource.status == ResourceStatus.SUCCESS) {
            viewModel.processOrderReview(apiResource.data!!)
        } else {
            viewModel.deliveryStateSource.value = ApiResource.errorFromThrowable(
                apiResource.throwable ?: Throwable(apiResource.message)
            )
        }
    }
}
