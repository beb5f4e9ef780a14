/*
 * Loads one wishlist page through an invocable object holding the repository, page size and page
 * number.
 */
package app.cart

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import retrofit2.Response

class WishlistContinuation(private val repository: WishListRepository, private val pageSize: Int, private val currentPage: Int) {
    /**
     * Guests send groupId=guest. Signed-in users send their cached group id, which becomes "null"
     * when no user information is cached. Sorting is fixed to newestFirst.
     */
    suspend operator fun invoke(): Response<WishListResponse> = repository.api.getWishList(AppUtils.authHeaders(repository.appCache.getAuthToken()), repository.configurationRepository.getServerUrls().accountUrl + "wishlist/product/v1?count=" + pageSize + "&groupId=" + (if (repository.appCache.isGuestUser()) "guest" else repository.appCache.getUserInformation()?.groupID.toString()) + "&" + repository.getWishListOwnerQueryParam() + "&page=" + currentPage + "&sort=newestFirst")
}
