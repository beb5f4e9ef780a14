package app.cart

import app.analytics4.AppUtils

class AddToWishlistContinuation(
    private val productId: Int,
    private val repository: WishListRepository,
    private val vpn: String
)
{

    suspend operator fun invoke() : Any
    {
      var authHeaders = AppUtils.authHeaders( repository.appCache.getAuthToken() )
      val serverUrls = repository.configurationRepository.serverUrls
      // ownerQuery is inserted verbatim as ready-joined query parameters.
      val ownerQuery = repository.ownerQuery()
      // productId and vpn are appended without encoding.
      val targetUrl = "${serverUrls.accountUrl}wishlist/v1?&${ownerQuery}&productID=$productId&vpn=$vpn"

      return repository.api.deleteFromWishList(authHeaders,targetUrl)

    }
}
