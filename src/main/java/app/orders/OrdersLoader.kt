/*
 * Loads the logged-in user's orders into the view model's orders LiveData, first posting an empty
 * state, then either an ok resource carrying the fetched data or a bad-request resource.
 */
package app.orders

import app.bag.postEmptyState
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.network2.badRequest
import app.network2.ok
import com.garnelia.levelshoes.ui.orders.OrdersViewModel

private class OrdersLoader(
    private val viewModel: OrdersViewModel,
) {
    suspend fun load() {
        ApiResource.postEmptyState(viewModel.ordersLiveData)
        val email = viewModel.registerRepository.sessionStore.getLoggedInUser()
        // With no logged-in user, or a user whose email is null, the fetch still runs, using an
        // empty key.
        val emailKey = email?.email ?: ""
        val response = viewModel.ordersRepository.fetchOrders(emailKey)
        if (response.status == ResourceStatus.SUCCESS) {
            val data = response.data!!
            val ordersList = data.orders
            // Reverses the list held inside data itself, so the ok resource carries the new order;
            // for example [a, b, c] becomes [c, b, a].
            ordersList.reverse()
            viewModel.ordersLiveData.value = ApiResource.ok(data)
        } else {
            viewModel.ordersLiveData.value = ApiResource.badRequest()
        }
    }
}
