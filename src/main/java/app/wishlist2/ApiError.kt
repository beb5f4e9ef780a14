/*
 * Carries a failure's throwable as a UI message, defaulting to error style and no route.
 */
package app.wishlist2

import app.background.MessageStyle
import app.background.WishlistRoute

data class ApiError(
    val throwable: Throwable,
    override val type: MessageStyle = MessageStyle.ERROR,
    override val action: WishlistRoute = WishlistRoute.NONE,
) : UiMessage()
