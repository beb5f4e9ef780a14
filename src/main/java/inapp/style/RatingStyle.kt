package inapp.style

import inapp.model.ImageAsset
import inapp.model.enums.RatingIconType

/**
 * Adds only ratingType. Image, rating value and maximum pass to RatingBaseStyle unchanged.
 */
public class RatingStyle(
    inAppStyle: InAppStyle,
    image: ImageAsset,
    ratingValue: Double,
    maxRating: Int,
    public val ratingType: RatingIconType
) : RatingBaseStyle(inAppStyle, image, ratingValue, maxRating)
