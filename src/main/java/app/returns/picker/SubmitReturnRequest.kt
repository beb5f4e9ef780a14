package app.returns.picker

import androidx.lifecycle.LiveDataScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleViewModel
import json.JsonObjectBuilder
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
	suspend fun submit(collector: LiveDataScope<ApiResource>) {
		// Loading is emitted before the body is built, so progress shows for the whole request.
		collector.emit(ApiResource.loading())
		val returnItems = JsonObjectBuilder()
		selectedProducts.forEach { product ->
			val reasonObject = JsonObjectBuilder()
			// addNumber takes the value first and the key second, the reverse of addString.
			reasonObject.addNumber(product.productQuantity, "qty")
			reasonObject.addString("order_item_id", product.productId)
			reasonObject.addString("reason", product.reasonIdentifier)
			// Each product becomes an entry keyed by its detailsId, holding qty, order_item_id and
			// reason.
			returnItems.add(product.detailsId, reasonObject)
		}
		val returnMethod = JsonObjectBuilder()
		returnMethod.addString("selected_method_identifier", shippingMethodId)
		returnMethod.addString("selected_time_slot_identifier", timeSlotId)
		val returnRequest = JsonObjectBuilder()
		returnRequest.addString("email", email)
		returnRequest.addString("order_id", orderId)
		returnRequest.add("items", returnItems)
		returnRequest.add("return_method", returnMethod)
		// initiated_by is always "Mobileapp" and comment is always an empty string.
		returnRequest.addString("initiated_by", "Mobileapp")
		returnRequest.addString("comment", "")
		val returnResource = viewModel.ordersRepository.createReturn(returnRequest)
		when (returnResource.status) {
			// Success passes on only the body of the Response. Every other status becomes a
			// generic badRequest.
			ResourceStatus.SUCCESS -> collector.emit(ApiResource.ok(data = (returnResource.data as Response<*>).body()))
			else -> collector.emit(ApiResource.badRequest())
		}
	}
}
