/*
 * Asks the checkout service for delivery promises: submit posts a JSON body with the cached auth
 * token. The body holds the region id, whether a region list is wanted, the guest flag and every
 * cart item with its sibling sizes. Items map one to one into the items array, and each item's
 * sizes map one to one into its siblings array.
 */
package app.cart

import app.analytics4.AppUtils
import app.network2.ServerUrlBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.DeliveryPromiseResponse

class DeliveryPromiseCall(
    private val cartRepository: CheckoutRepository,
    private val needRegionList: Boolean,
    private val regionId: String,
    private val items: List<Item>
) {
    suspend fun submit(): Response<DeliveryPromiseResponse> {
        return cartRepository.checkOutApi.postDeliveryPromise(
            AppUtils.authHeaders(cartRepository.getAuthToken()),
            ServerUrlBuilder.getCheckoutUrl(
                cartRepository.configurationRepository.getServerUrls()
            ) + "cart/deliveryPromise/v1",
            JsonObject().apply {
                addProperty("needRegionList", needRegionList)
                addProperty("regionID", regionId)
                add("items", JsonArray().apply {
                    // An empty items list still sends an items key, holding an empty array.
                    items.forEach { item ->
                        add(JsonObject().apply {
                            addProperty("productType", item.productType)
                            addProperty("quantity", item.quantity)
                            addProperty("sku", item.sku)
                            // Example: an item whose sizes have ids 10 and 11 yields two siblings,
                            // productID 10 and productID 11, each with that size's sizeId and sku.
                            add("siblings", JsonArray().apply {
                                item.sizes.forEach { size ->
                                    add(JsonObject().apply {
                                        addProperty("productID", size.id)
                                        addProperty("sizeID", size.sizeId)
                                        addProperty("sku", size.sku)
                                    })
                                }
                            })
                        })
                    }
                })
                // The guest flag is read from the repository when the body is built, on every
                // submit.
                addProperty("isGuest", cartRepository.isGuest())
            }
        )
    }
}
