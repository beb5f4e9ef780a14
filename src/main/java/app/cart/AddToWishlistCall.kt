/*
 * Posts a product to the wishlist with auth headers from the cached token. The URL is the account
 * base plus wishlist/v1, followed by the owner query parameter, and the body is a JSON object
 * holding vpn and productID.
 */
package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.wishlist.AddToWishListResponse
import com.google.gson.JsonObject
import retrofit2.Response

class AddToWishlistCall(
    private val productId: Int,
    private val wishlistRepository: WishListRepository,
    private val vpn: String
) {
    suspend operator fun invoke(): Response<AddToWishListResponse> {
        return wishlistRepository.api.postAddToWishList(
            AppUtils.authHeaders(wishlistRepository.appCache.getAuthToken()),
            wishlistRepository.configurationRepository.getServerUrls().accountUrl +
                    "wishlist/v1?&${wishlistRepository.getWishListOwnerQueryParam()}",
            JsonObject().apply {
                addProperty("vpn", vpn)
                // productID is sent as a JSON string, so 42 goes out as "42" rather than the
                // number 42.
                addProperty("productID", productId.toString())
            })
    }
}
