package app.wishlist2

import app.background.MessageStyle
import app.background.WishlistRoute

/**
 * A one-off message of the wish list screen: its style, the route it offers, and when it was
 * made. The time comes from the wall clock, so it can jump if the device clock changes; the screen
 * keys its effect on it, so two equal messages made one after the other still show twice.
 */
abstract class UiMessage {
    /**
     * Set before any subclass constructor body runs.
     */
    val createdAtMillis: Long = System.currentTimeMillis()

    abstract val type: MessageStyle

    abstract val action: WishlistRoute
}
