package app.background

import android.view.View
import com.garnelia.levelshoes.ui.common.views.CustomToolbar

/**
 * Sends a View click to one of the toolbar's optional callbacks, picked by eventType: 0 the left
 * image, 1 the cart, 2 the wishlist.
 */
class CustomToolbarClickListener(
    private val toolbar: CustomToolbar,
    private val eventType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (eventType) {
            0 -> {
                toolbar.onLeftImageClickListener?.invoke()
            }
            1 -> {
                toolbar.onCartClickListener?.invoke()
            }
            2 -> {
                toolbar.onWishlistClickListener?.invoke()
            }
            else -> {
                // Any other eventType also goes to the wishlist callback. A null callback makes
                // the click do nothing.
                toolbar.onWishlistClickListener?.invoke()
            }
        }
    }
}
