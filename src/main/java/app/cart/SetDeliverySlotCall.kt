package app.cart

import api.CheckoutService
import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import app.analytics4.AppUtils

class SetDeliverySlotCall(
    private val parent: CheckoutRepository2,
    private val shipmentId: String,
    private val deliverySlotId: String,
    private val timeSlotId: String
) {
    suspend operator fun invoke(): Resource<ConfigAndTranslationResponse> {
        val body = hd.t_2().apply {
            r("isGuest", parent.registerRepository.userSession.isGuestUser())
            s("shipmentID", shipmentId)
            s("deliverySlotID", deliverySlotId)
            // An empty time slot id leaves the field out of the body entirely.
            if (timeSlotId.isNotEmpty())
                s("timeSlotID", timeSlotId)
        }
        val checkOutApi = parent.checkOutApi
        val cartId = parent.resolveCartId()
        // Auth headers are built from the resolved cart id rather than a user token.
        val headers = AppUtils.authHeaders(cartId)
        return checkOutApi.postOrderReviewSubmit(headers,
            BagViewUtils.concatStrings(
                ServerUrlBuilder.getServerUrl(parent.configurationRepository, CheckoutService, "serverUrls"),
                "cart/deliverySlot/set/v1"
            ), body)
    }
}
