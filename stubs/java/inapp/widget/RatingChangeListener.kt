// Stands in for the messaging SDK's change listener of a custom rating bar (its in-app runtime is not in the tree),
// which inapp/widget/RatingWidget sets; it logs through the tree's RatingChangeLogMessage.
package inapp.widget

import android.widget.RatingBar
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import inapp.model.WidgetPayload

/** Shows, on [ratingBar] of [widget] ([payload]), the icon of each rating the shopper chooses. */
internal class RatingChangeListener(
    private val widget: RatingWidget,
    private val payload: WidgetPayload,
    private val ratingBar: BaseRatingBar
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        val logger = widget.data.sdkInstance.logger
        logger.log(message = RatingChangeLogMessage(widget, rating, 0))
        val customBar = ratingBar as MoECustomRatingBar
        val icon = customBar.ratingIcons[rating.toInt()]
        if (icon == null) {
            logger.log(message = RatingChangeLogMessage(widget, rating, 1))
            return
        }
        customBar.selectIcon(icon)
    }
}
