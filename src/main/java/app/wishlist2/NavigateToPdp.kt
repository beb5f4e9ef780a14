/*
 * Click event whose product string WishListScreen passes unchanged to onNavigateToPdp.
 */
package app.wishlist2

data class NavigateToPdp(val product: String) :
    WishlistProductClickEvent()
