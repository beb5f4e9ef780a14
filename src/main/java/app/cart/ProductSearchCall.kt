/*
 * Builds a catalog product search for several product ids and fetches it once per invocation. The
 * group parameter is "guest" for guest users, otherwise the cached user's group id. Each id is
 * URL-encoded into its own repeated query parameter.
 */
package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.wishlist.ProductDetailsFromVpnResponse
import java.net.URLEncoder
import retrofit2.Response

class ProductSearchCall(
    private val repository: WishListRepository,
    private val productIds: List<String>,
    private val includeOutOfStock: Boolean
) {
    suspend operator fun invoke(): Response<ProductDetailsFromVpnResponse> {
        val headers = AppUtils.jsonHeaders()
        val serverUrls = repository.configurationRepository.getServerUrls()
        // Read twice from the same cache, so userId and groupId always come out equal.
        val isGlobal = repository.appCache.isGuestUser()
        val userId = if (isGlobal) "guest" else repository.appCache.getUserInformation()?.groupID.toString()
        val isGuestUser = repository.appCache.isGuestUser()
        val groupId = if (!isGuestUser) userId else "guest"
        // For ids ["a b", "c"] this gives "productIds[]=a+b&productIds[]=c", since URLEncoder
        // turns spaces into "+".
        val encodedIds = productIds.joinToString("&") { "productIds[]=${URLEncoder.encode(it, "utf-8")}" }
        // The endpoint takes the flag as 1 or 0, not as true or false.
        val outOfStockFlag = if (includeOutOfStock) 1 else 0
        val url = "${serverUrls.catalogUrl}products/search/v1?groupID=$groupId&returnOutOfStockProducts=$outOfStockFlag&$encodedIds"
        return repository.api.getProductDetailsFromVpn(headers, url)
    }
}
