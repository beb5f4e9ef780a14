// Stands in for the messaging SDK's style of a custom rating widget (its in-app runtime is not in the tree), on the
// tree's rating style base; what inapp/widget/RatingWidget reads.
package inapp.style

import inapp.model.Border

/** The style of a custom rating widget: that of every rating widget, its icons coming from its content. */
class CustomRatingStyle(
    inAppStyle: InAppStyle,
    border: Border,
    defaultRating: Double,
    numberOfRatings: Int
) : RatingBaseStyle(inAppStyle, border, defaultRating, numberOfRatings)
