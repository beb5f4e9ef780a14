package app.cart

import app.bag.BagViewUtils
import com.google.gson.JsonObject
import java.util.HashMap

/**
 * The caller supplies the headers, so authentication depends entirely on what gets passed in.
 */
suspend fun removeCartItemCoroutine(repo: CheckoutRepository, headers: HashMap<String, String>, body: JsonObject): Any? {
    return repo.checkOutApi.postCartRemove(
        headers,
        BagViewUtils.concatStrings(
            repo.configurationRepository.getServerUrls().checkoutUrl,
            "cart/item/remove/v1"
        ),
        body
    )
}
