/*
 * Posts a JSON body to the checkout API's stock-levels endpoint. It uses the repository's default
 * headers instead of auth headers and returns the raw Retrofit response.
 */
package app.cart

import app.bag.BagViewUtils
import com.google.gson.JsonObject
import retrofit2.Response
import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductStockResponse

suspend fun stockLevelsCoroutine(repo: CheckoutRepository, body: JsonObject): Response<ProductStockResponse> {
    return repo.checkOutApi.postProductStock(
        CheckoutRepository.defaultHeaders(),
        BagViewUtils.concatStrings(
            repo.configurationRepository.getServerUrls().checkoutUrl,
            "product/stockLevels/v1"
        ),
        body
    )
}
