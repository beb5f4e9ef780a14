/*
 * A success message that defaults to the add-to-bag text and success style; unlike the error
 * messages, callers must supply the route.
 */
package app.wishlist2

import androidx.annotation.StringRes
import app.background.MessageStyle
import app.background.WishlistRoute
import com.levelshoes.R

internal data class Success(
    @StringRes val message: Int = R.string.wishlist_screen_add_to_bag_message,
    override val type: MessageStyle = MessageStyle.SUCCESS,
    override val action: WishlistRoute,
): UiMessage()
