/*
 * An error message backed by a string resource instead of a throwable, defaulting to a generic
 * error text, error style and no route.
 */
package app.wishlist2

import androidx.annotation.StringRes
import app.background.MessageStyle
import app.background.WishlistRoute
import com.levelshoes.R

internal data class StaticError(
    @StringRes val message: Int = R.string.wishlist_screen_view_similar_generic_error,
    override val type: MessageStyle = MessageStyle.ERROR,
    override val action: WishlistRoute = WishlistRoute.NONE,
): UiMessage()
