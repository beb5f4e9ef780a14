package app.cart

/**
 * A wishlist request waiting in WishListRepository's queue; the queue processor answers each
 * through its result.
 */
sealed class CartAction
