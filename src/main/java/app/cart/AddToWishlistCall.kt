package app.cart

import app.analytics4.AppUtils
import com.google.gson.JsonObject

class AddToWishlistCall(
    private val productId: Int,
    private val wishlistRepository: WishListRepository,
    private val vpn: String
) {
    suspend fun submit(): Any {
        return wishlistRepository.api.postAddToWishList(
            AppUtils.authHeaders(wishlistRepository.appCache.getAuthToken()),
            wishlistRepository.configRepository.getServerUrls().accountUrl +
                    "wishlist/v1?&${wishlistRepository.ownerQuery()}",
            JsonObject().apply {
                addProperty("vpn", vpn)
                // productId is sent as a JSON string, so 42 becomes "42".
                addProperty("productID", productId.toString())
            })
    }
}
