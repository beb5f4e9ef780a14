/*
 * Sends one product's wishlist request: it reads the auth token and server URLs through the
 * repository, builds an account-server URL and returns the raw deleteFromWishList response.
 */
package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.wishlist.AddToWishListResponse
import retrofit2.Response

class AddToWishlistContinuation(
    private val productId: Int,
    private val repository: WishListRepository,
    private val vpn: String
)
{

    suspend operator fun invoke() : Response<AddToWishListResponse>
    {
      var authHeaders = AppUtils.authHeaders( repository.appCache.getAuthToken() )
      val serverUrls = repository.configurationRepository.getServerUrls()
      val ownerQuery = repository.getWishListOwnerQueryParam()
      // With productId 42 and vpn V1 the URL ends in &productID=42&vpn=V1, after the owner query
      // string.
      val targetUrl = "${serverUrls.accountUrl}wishlist/v1?&${ownerQuery}&productID=$productId&vpn=$vpn"

      return repository.api.deleteFromWishList(authHeaders,targetUrl)

    }
}
