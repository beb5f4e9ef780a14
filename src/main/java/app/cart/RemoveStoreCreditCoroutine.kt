package app.cart

import app.analytics4.AppUtils
import app.config.ConfigReader
import app.network2.ServerUrls
import app.text.UrlUtils
import com.google.gson.JsonObject

suspend fun BagCouponRepository.removeStoreCredit(body: JsonObject): GiftCardResponse {
    val headers = AppUtils.authHeaders(authToken)
    // Base URL comes from the "serverUrls" config entry.
    val url = UrlUtils.append(ConfigReader.read(shopViewModel, ServerUrls, "serverUrls"), "cart/storeCredit/remove/v1")
    // The request goes through applyStoreCredit; here the remove path selects removal.
    return checkOutApi.applyStoreCredit(headers, url, body)
}
