/*
 * Sends the chosen delivery slot for a shipment and returns the updated order review. The JSON
 * body carries the guest flag from the app cache and the shipment and slot ids. It is posted with
 * cart-scoped auth headers to the "cart/deliverySlot/set/v1" path, combined with the base URL
 * resolved from configuration.
 */
package app.cart

import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.ui.state.ServerUrlResolver
import com.garnelia.levelshoes.data.models.orderreview.OrderReviewResponse
import retrofit2.Response
import app.analytics4.AppUtils

class SetDeliverySlotCall(
    private val parent: CheckoutRepository2,
    private val shipmentId: String,
    private val deliverySlotId: String,
    private val timeSlotId: String
) {
    suspend operator fun invoke(): Response<OrderReviewResponse> {
        val body = com.google.gson.JsonObject().apply {
            addProperty("isGuest", parent.registerRepository.appCache.isGuestUser())
            addProperty("shipmentID", shipmentId)
            addProperty("deliverySlotID", deliverySlotId)
            // The time slot is optional: an empty id leaves "timeSlotID" out of the body rather
            // than sending a blank value.
            if (timeSlotId.isNotEmpty())
                addProperty("timeSlotID", timeSlotId)
        }
        val checkOutApi = parent.checkOutApi
        val cartId = parent.resolveCartId()
        // Auth headers are built from the resolved cart id, so the request is tied to the current
        // cart, not to the user token.
        val headers = AppUtils.authHeaders(cartId)
        return checkOutApi.postOrderReviewSubmit(headers,
            BagViewUtils.concatStrings(
                ServerUrlResolver.resolve(parent.configurationRepository, ServerUrlBuilder, "serverUrls"),
                "cart/deliverySlot/set/v1"
            ), body)
    }
}
