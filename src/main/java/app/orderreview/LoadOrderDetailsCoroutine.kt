package app.orderreview

import kotlinx.coroutines.coroutineScope
import app.cart.SetDeliverySlotCall2
import app.network2.ApiResource
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

/**
 * Sets the delivery slot for the order and publishes the result on packagingOptionsSource. The
 * order review is processed only when the call returns SUCCESS.
 */
suspend fun loadOrderDetails(
    viewModel: OrderReviewViewModel,
    orderNumber: String,
    storeCode: String,
    slotId: String
) {
    val resource = coroutineScope(
        SetDeliverySlotCall2(viewModel.orderReviewRepository, orderNumber, storeCode, slotId, null)
    ) as ApiResource<*>
    if (resource.status == app.network2.ResourceStatus.SUCCESS) {
        val data = resource.data as OrderReviewResponse
        viewModel.processOrderReview(data)
        viewModel.packagingOptionsSource.postValue(ValueHolder(ApiResource.ok(data)))
    } else {
        // On any other status the resource is posted as it came back, so observers get its status
        // and message.
        viewModel.packagingOptionsSource.postValue(ValueHolder(resource))
    }
}
