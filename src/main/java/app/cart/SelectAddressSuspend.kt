/*
 * Selects a saved address for the current cart by posting the address id and guest flag to the
 * checkout service. isDeliveryAddress picks the delivery or billing select path, and the raw API
 * result is returned.
 */
package app.cart

import app.analytics4.AppUtils
import app.bag.BagViewUtils
import com.google.gson.JsonObject

suspend fun CheckoutRepository2.selectAddressSuspend(
    isDeliveryAddress: Boolean,
    addressId: String
): Any? {
    val payload = JsonObject().apply {
        addProperty("isGuest", registerRepository.appCache.isGuestUser())
        addProperty("addressID", addressId)
    }

    return checkOutApi.postOrderReviewFinal(
        AppUtils.authHeaders(resolveCartId()),
        BagViewUtils.concatStrings(
            configurationRepository.getServerUrls().checkoutUrl,
            if (isDeliveryAddress) "cart/deliveryAddress/select/v1"
            else "cart/billingAddress/select/v1"
        ),
        payload
    )
}
