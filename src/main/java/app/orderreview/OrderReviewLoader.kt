package app.orderreview

import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.bag.BagViewUtils

class OrderReviewLoader(
    private val viewModel: OrderReviewViewModel,
    private val orderId: String
) {

    suspend fun load() {
        // Delivery state is reset before the request.
        BagViewUtils.postEmptyState(ApiResource, viewModel.deliveryStateSource)

        val apiResource = viewModel.orderReviewRepository.setFulfillmentType(orderId)

        // Any non-success status ends in badRequest.
        if (apiResource.status == ResourceStatus.SUCCESS) {
            // A success with null data throws here.
            val data = apiResource.data!!
            viewModel.processOrderReview(data)
        } else {
            viewModel.deliveryStateSource.value = ApiResource.badRequest()
        }
    }
}
