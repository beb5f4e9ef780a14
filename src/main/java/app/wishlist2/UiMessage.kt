package app.wishlist2

import app.background.MessageStyle
import app.background.WishlistRoute
import com.levelshoes.R

/**
 * A one-off message of the wish list screen: its style, the route it offers, and when it was
 * made (TimestampedBase); the screen keys its effect on that time, so two equal messages made one
 * after the other still show twice.
 */
abstract class UiMessage : TimestampedBase() {
    abstract val type: MessageStyle

    abstract val action: WishlistRoute

    /**
     * The text as a string resource id in decimal digits: the message's own for a success or a
     * static error, the generic error text otherwise.
     */
    val text: String
        get() = when (this) {
            is Success -> message
            is StaticError -> message
            else -> R.string.error_something_went_wrong
        }.toString()
}
