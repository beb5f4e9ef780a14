package app.wishlist2

/**
 * An event of the wish list's event flow that a tap on a product sends to the screen.
 */
abstract class WishlistProductClickEvent : BaseMarker(0)
