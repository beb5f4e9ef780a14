/*
 * Fetches the cached cart from the checkout API, identifying it by a key built from the auth token
 * and guest flag and then base64-encoded a second time.
 */
package app.cart

import android.net.Uri
import android.util.Base64
import app.analytics4.AppUtils

suspend fun cachedCartCoroutine(repo: CheckoutRepository, mediaGender: String): Any? {
    val authHeaders = AppUtils.authHeaders(repo.getAuthToken())
    val urls = repo.configurationRepository.getServerUrls()
    val guest = repo.isGuest()

    // The bag token is the same auth token used for the headers above.
    val bagToken = repo.getAuthToken()
    val isGuest: String = repo.isGuest().toString()
    val b64Token = Base64.encodeToString(bagToken.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    // Cart key: "Android::386::<isGuest>::<base64 token>", base64-encoded again
    val headerString = listOf("Android", "386", isGuest, b64Token).joinToString("::")
    // NO_WRAP keeps the key on one line, and Uri.encode escapes the '+', '/' and '=' characters
    // that base64 can produce, so the key fits in a path segment.
    val cartKey = Base64.encodeToString(headerString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    return repo.checkOutApi.getCart(authHeaders, urls.checkoutUrl + "cart/cached/${Uri.encode(cartKey)}/v1?isGuest=${guest}&mediaGender=${mediaGender}")
}
