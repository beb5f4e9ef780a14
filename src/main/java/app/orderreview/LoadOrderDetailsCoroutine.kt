package app.orderreview

import app.cart.SetDeliverySlotCall
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

/**
 * Sets the delivery slot of the shipment and publishes the result on deliverySlotState. The order
 * review is processed only when the call returns SUCCESS.
 */
suspend fun loadOrderDetails(
    viewModel: OrderReviewViewModel,
    shipmentId: String,
    slotId: String,
    timeSlotId: String?
) {
    viewModel.deliverySlotState.value = ValueHolder(ApiResource.loading<Any>())
    val resource = LifecycleScopes.runInScope {
        SetDeliverySlotCall(viewModel.orderReviewRepository, shipmentId, slotId, timeSlotId.orEmpty())()
    }
    if (resource.status == ResourceStatus.SUCCESS) {
        viewModel.processOrderReview(resource.data!!)
    }
    // On any other status the resource is posted as it came back, so observers get its status
    // and message.
    viewModel.deliverySlotState.value = ValueHolder(resource.withThrowable())
}
