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

    /** The number of points, as the rating widget reads it. */
    val numStars: Int
        get() = numberOfRatings

    /** The widget's height in dp, as the rating widget reads it. */
    val heightFactor: Double
        get() = height

    /** The border, as the rating widget reads it for its background. */
    val background: Border
        get() = border

    /** Whether half points can be chosen (0.5 steps). */
    var halfStep: Boolean = false

    override fun toString(): String {
        return "RatingBaseStyle(border=$border, defaultRating=$defaultRating, numberOfRatings=$numberOfRatings) ${super.toString()}"
    }
}
