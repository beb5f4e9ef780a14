/*
 * Refreshes the shared cart badge count from the cart for the cached gender.
 */
package app.wishlist2

import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

/**
 * Loads cart count.
 */
suspend fun WishListViewModel.loadCartCount() {
    val gk = registerRepository.appCache.getGender()
    // Without a cached key, the women's landing key is used.
    val g = AppUtils.genderFromLandingKey(gk ?: "mobileapp_landing_women")
    shoppingBagRepository.getCart(g).onSuccess { cart ->
        if (cart.emptyModel == null) {
            // Two items with quantities 1 and 2 set the counter to 3.
            cartManager.counter.value = cart.items.sumOf { it.quantity }
        }
    }
}
