/*
 * Builds a rating log message only when the logger invokes it, because the class itself is the
 * function type.
 */
package inapp.widget

internal class RatingChangeLogMessage(
    private val widget: RatingWidget,
    private val rating: Float,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String = message()

    /**
     * Variant 0 logs the rating change; any other variant logs that no icon matched the rating.
     */
    private fun message(): String = when (variant) {
        0 -> "${widget.logTag} setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: $rating"
        else -> "${widget.logTag} setOnCustomRatingBarChangeListener() : Couldn't find rating icon for rating $rating"
    }
}
