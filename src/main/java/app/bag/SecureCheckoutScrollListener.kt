/*
 * Shows the floating checkout card only while the in-page secure checkout view is off screen. The
 * check reruns on scroll at most about every 100 milliseconds.
 */
package app.bag

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment

class SecureCheckoutScrollListener(
    val shoppingBagFragment: ShoppingBagFragment
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val now = System.currentTimeMillis()
        // The timestamp lives on the fragment, so after a check at 1000 ms, events up to 1100 ms
        // are skipped.
        if (now - shoppingBagFragment.lastUpdatedTime > 100) {
            shoppingBagFragment.lastUpdatedTime = now
            val scrollBounds = Rect()
            // This is true while any part of the view is on screen, so the card hides as soon as
            // the view starts to appear.
            val isVisible = shoppingBagFragment.binding.secureCheckoutView.getGlobalVisibleRect(scrollBounds)
            if (isVisible) {
                shoppingBagFragment.binding.checkoutCard.visibility = View.GONE
            } else {
                shoppingBagFragment.binding.checkoutCard.visibility = View.VISIBLE
            }
        }
    }
}
