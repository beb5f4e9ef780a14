/*
 * Applies each emitted wish list to the account screen. Guests and null lists hide the wish list,
 * and an empty list shows the empty view and hides the list. Any other list is submitted to the
 * adapter and shown. The guest check comes first, so a guest's screen never shows items even when
 * the list has some.
 */
package app.account

import android.view.View
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import kotlinx.coroutines.flow.FlowCollector

class WishListFlowCollector(val fragment: MyAccountFragment) : FlowCollector<List<Product>?> {
    override suspend fun emit(wishListItems : List<Product>?) {
        with(fragment) {
            when {
                mainViewModel.isGuestUser() -> hideWishList()
                wishListItems == null -> hideWishList()
                wishListItems.isEmpty() -> {
                    binding.viewEmptyWishList.visibility =
                        View.VISIBLE
                    binding.viewWishList.root.visibility = View.GONE
                }

                else -> {
                    binding.viewEmptyWishList.visibility =
                        View.GONE
                    // The list becomes visible right away, but onWishListSubmitted runs only after
                    // the adapter has committed the new list.
                    wishListAdapter.submitList(wishListItems) { onWishListSubmitted() }

                    binding.viewWishList.root.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
