package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

/**
 * Asks the screen to open the size selector for a product in stock. Not a data class, so a second
 * request for the same product is a new event.
 */
class SelectSizeEvent(val product: WishListResponse.ProductList.Product) : WishlistProductClickEvent()
