/*
 * Action that asks for a wishlist page of a given size; its deferred receives either that page's
 * items or a failure wrapped in Result.
 */
package app.cart

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import kotlinx.coroutines.CompletableDeferred

data class FetchPageAction(val page: Int, val count: Int, val result: CompletableDeferred<Result<List<WishListResponse.WishList.Item>>>) : CartAction() {
    override fun toString(): String = "Fetch(page=" + page + ", count=" + count + ", result=" + result + ")"
}
