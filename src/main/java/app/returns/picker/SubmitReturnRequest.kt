/*
 * Builds the JSON body for creating a return and reports progress through a LiveDataScope: loading
 * first, then either ok carrying the response body or badRequest.
 */
package app.returns.picker

import androidx.lifecycle.LiveDataScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleViewModel
import com.google.gson.JsonObject
import retrofit2.Response
import product.selection.SelectedProductDetails

class SubmitReturnRequest(
	private val viewModel: OrderReturnScheduleViewModel,
	private val email: String,
	private val orderId: String,
	private val selectedProducts: List<SelectedProductDetails>,
	private val shippingMethodId: String,
	private val timeSlotId: String,
) {
	suspend fun submit(collector: LiveDataScope<ApiResource<Any?>>) {
		collector.emit(ApiResource.loading())
		val returnItems = JsonObject()
		// An empty selection still sends "items" as an empty object.
		selectedProducts.forEach { product ->
			val reasonObject = JsonObject()
			// qty is sent as a number, the other fields as strings.
			reasonObject.addProperty("qty", product.productQuantity)
			reasonObject.addProperty("order_item_id", product.productId)
			reasonObject.addProperty("reason", product.reasonIdentifier)
			// Entries are keyed by detailsId. A second product with the same detailsId replaces
			// the first one's entry.
			returnItems.add(product.detailsId, reasonObject)
		}
		val returnMethod = JsonObject()
		returnMethod.addProperty("selected_method_identifier", shippingMethodId)
		returnMethod.addProperty("selected_time_slot_identifier", timeSlotId)
		// Resulting shape: {"email", "order_id", "items": {detailsId: {"qty", "order_item_id",
		// "reason"}}, "return_method": {"selected_method_identifier",
		// "selected_time_slot_identifier"}, "initiated_by": "Mobileapp", "comment": ""}.
		val returnRequest = JsonObject()
		returnRequest.addProperty("email", email)
		returnRequest.addProperty("order_id", orderId)
		returnRequest.add("items", returnItems)
		returnRequest.add("return_method", returnMethod)
		returnRequest.addProperty("initiated_by", "Mobileapp")
		returnRequest.addProperty("comment", "")
		// The loading state is already emitted before this suspending call, so observers see it
		// for the whole request.
		val returnResource = viewModel.ordersRepository.createReturn(returnRequest)
		when (returnResource.status) {
			// Success passes on only the body of the Response. Every other status becomes a
			// generic badRequest.
			ResourceStatus.SUCCESS -> collector.emit(ApiResource.ok(data = (returnResource.data as Response<*>).body()))
			else -> collector.emit(ApiResource.badRequest())
		}
	}
}
