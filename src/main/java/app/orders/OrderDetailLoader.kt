/*
 * Resets the view model's status LiveData to an empty state, then stores the order-details result
 * fetched for the given order id.
 */
package app.orders

import app.bag.postEmptyState
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.orders.OrdersViewModel

private class OrderDetailLoader(
    private val viewModel: OrdersViewModel,
    private val orderId: String,
) {
    suspend fun load() {
        ApiResource.postEmptyState(viewModel.statusLiveData)
        viewModel.statusLiveData.value = viewModel.ordersRepository.fetchOrderDetails(orderId)
    }
}
