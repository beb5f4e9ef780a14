/*
 * Fetches one order, publishes its returnable lines, and hands the order's delivery and line
 * details to the view model to load return methods. _returnMethods is first posted an empty state.
 * Any non-success fetch sets it to badRequest instead.
 */
package app.returns.picker

import app.bag.postEmptyState
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.orders.OrderDetailsResponse
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerViewModel

class ReturnableItemsLoader(
	private val viewModel: ReturnItemPickerViewModel,
	private val orderId: String,
) {
	suspend fun load() {
		ApiResource.postEmptyState(viewModel._returnMethods)
		val orderResource = viewModel.ordersRepository.fetchOrder(orderId)
		when (orderResource.status) {
			ResourceStatus.SUCCESS -> {
				val response = orderResource.data as OrderDetailsResponse
				viewModel.schedule =  response.orders.order.email
				// A null line list yields an empty list. A line is kept only when its type is
				// "Product", isReturnable is "Y" and its status equals the delivered id, each
				// compared ignoring case.
				viewModel.returnableLines.setValue((response.orders.order.lineDetails.line ?: emptyList())
					.filter { it.type.equals("Product", true) && it.isReturnable.equals("Y", true) && it.productStatus.equals(OrderStatus.DELIVERED.id, true) }
				)
				viewModel.loadReturnMethods(response.orders.order.deliveryDetails, response.orders.order.lineDetails)
			}
			else -> viewModel._returnMethods.setValue(ApiResource.badRequest())
		}
	}
}
