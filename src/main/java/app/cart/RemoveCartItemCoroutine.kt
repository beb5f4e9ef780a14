package app.cart

import app.bag.concatStrings
import app.json.JsonObjectBuilder
import java.util.HashMap

/**
 * The caller supplies the headers, so authentication depends entirely on what gets passed in.
 */
suspend fun removeCartItemCoroutine(repo: CheckoutRepository, headers: HashMap<String, String>, body: JsonObjectBuilder): Any? {
    return repo.apiService.removeCartItem(
        headers,
        concatStrings(
            repo.configurationRepository.getServerUrls().checkoutUrl,
            "cart/item/remove/v1"
        ),
        body
    )
}
