package inapp.style

import inapp.model.Border

/**
 * The common style of rating widgets: the border, the rating shown at first and the number of
 * points the rating has.
 */
open class RatingBaseStyle(
    inAppStyle: InAppStyle,
    val border: Border,
    val defaultRating: Double,
    val numberOfRatings: Int
) : InAppStyle(inAppStyle) {
    override fun toString(): String {
        return "RatingBaseStyle(border=$border, defaultRating=$defaultRating, numberOfRatings=$numberOfRatings) ${super.toString()}"
    }
}
