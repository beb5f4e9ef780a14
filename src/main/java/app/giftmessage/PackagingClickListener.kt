/*
 * Routes a click on a PackagingView by type: 0 passes packagingOptionId to its change callback, 1
 * calls submitGiftWrap, any other value calls onRemoveClick.
 */
package app.giftmessage

import android.view.View
import com.garnelia.levelshoes.ui.orderreview.views.packaging.PackagingView

class PackagingClickListener(
    private val target: PackagingView,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> target.onPackageChangeClickListener?.invoke(target.packagingOptionId)
            1 -> PackagingView.submitGiftWrap(target)
            else -> PackagingView.onRemoveClick(target)
        }
    }


}
