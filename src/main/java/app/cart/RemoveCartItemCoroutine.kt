/*
 * Posts a cart item removal to the checkout API with headers and a JSON body supplied by the
 * caller. It returns the raw Retrofit response, so callers must check for success themselves.
 */
package app.cart

import app.bag.BagViewUtils
import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse

suspend fun removeCartItemCoroutine(repo: CheckoutRepository, headers: HashMap<String, String>, body: JsonObject): Response<CartResponse> {
    return repo.checkOutApi.postCartRemove(
        headers,
        BagViewUtils.concatStrings(
            repo.configurationRepository.getServerUrls().checkoutUrl,
            "cart/item/remove/v1"
        ),
        body
    )
}
