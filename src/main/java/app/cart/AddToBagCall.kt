/*
 * Sends one add-to-bag request: the invoke operator joins the configured checkout base URL with
 * cart/add/item/v1 and wraps the product id, sku and size in an AddToBagRequest. The guest flag
 * and server URLs are read from the wishlist repository's cache and configuration on each invoke,
 * not when the call is built.
 */
package app.cart

import app.bag.BagViewUtils
import app.network2.ServerUrlBuilder
import com.garnelia.levelshoes.data.models.wishlist.AddToBagRequest
import com.garnelia.levelshoes.data.models.wishlist.AddToBagResponse
import retrofit2.Response
import java.util.HashMap

class AddToBagCall(
    private val wishlistRepository: WishListRepository,
    private val headers: HashMap<String, String>,
    private val productId: Int,
    private val sku: String,
    private val size: String
) {
    suspend operator fun invoke(): Response<AddToBagResponse> {
        return wishlistRepository.api.addToBag(
            headers,
            BagViewUtils.concatStrings(
                ServerUrlBuilder.getCheckoutUrl(
                    wishlistRepository.configurationRepository.getServerUrls()
                ), "cart/add/item/v1"
            ),
            AddToBagRequest(
                wishlistRepository.appCache.isGuestUser(),
                false,
                productId,
                sku,
                size,
                1
            )
        )
    }
}
