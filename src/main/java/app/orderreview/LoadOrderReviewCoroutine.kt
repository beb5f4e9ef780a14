package app.orderreview

import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the slot [slotId] (and time slot [timeSlotId]) of shipment [shipmentId] chosen at once,
 * then asks the checkout service to set it.
 */
suspend fun loadOrderReview(
    viewModel: OrderReviewViewModel,
    shipmentItems: List<*>,
    shipmentId: String,
    slotId: String,
    timeSlotId: String?
) {
    // The rows are rebuilt off the main thread, then shown before the request is made.
    @Suppress("UNCHECKED_CAST")
    val orderItems = withContext(
        Dispatchers.Default,
        MultiRequestCollector(shipmentId, slotId, timeSlotId, shipmentItems, null) as suspend CoroutineScope.() -> Any?
    ) as List<Any>
    viewModel.shipmentItems.value = orderItems
    loadOrderDetails(viewModel, shipmentId, slotId, timeSlotId)
}
