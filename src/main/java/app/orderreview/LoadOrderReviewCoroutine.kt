package app.orderreview

import app.network2.ApiResource
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadOrderReview(
    viewModel: OrderReviewViewModel,
    shipmentItems: List<*>,
    orderNumber: String,
    storeCode: String,
    slotId: String
) {
    // Loading is posted first, so observers can show progress before the item list and the slot
    // call finish.
    viewModel.packagingOptionsSource.postValue(ValueHolder(ApiResource.loading()))
    val orderItems = withContext(Dispatchers.Default) {
        buildOrderItems(orderNumber, storeCode, slotId, shipmentItems)
    }
    viewModel.shipmentItems.value = orderItems
    // The slot call runs on the IO dispatcher. Its results are posted rather than set, so they can
    // be delivered from that background thread.
    withContext(Dispatchers.IO) {
        loadOrderDetails(viewModel, orderNumber, storeCode, slotId)
    }
}

private fun buildOrderItems(
    orderNumber: String,
    storeCode: String,
    slotId: String,
    shipmentItems: List<*>
): List<*> {
    return shipmentItems
}
