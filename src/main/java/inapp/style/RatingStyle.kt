/*
 * Rating style that passes its base values on to RatingBaseStyle and adds the rating type.
 */
package inapp.style

import inapp.model.Border
import inapp.model.enums.RatingType

public class RatingStyle(
    inAppStyle: InAppStyle,
    image: Border,
    ratingValue: Double,
    maxRating: Int,
    public val ratingType: RatingType
) : RatingBaseStyle(inAppStyle, image, ratingValue, maxRating)
