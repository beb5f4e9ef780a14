// Stands in for the messaging SDK's content of a custom rating widget (its in-app runtime is not in the tree); only
// what inapp/widget/RatingWidget and the custom rating bar read.
package inapp.content

import inapp.model.InAppComponent
import inapp.style.InAppStyle
import inapp.style.RatingIconStyle

/** A custom rating widget's content: its [style] and the icon of each rating ([icons], by rating value). */
class CustomRatingContent(style: InAppStyle, val icons: Map<Int, RatingIcon>) : InAppComponent(style)

/** The icon of one [rating] of a custom rating widget: how it looks and what accessibility services read out. */
class RatingIcon(val rating: Int, val style: RatingIconStyle, val description: String) {
    override fun toString(): String = "RatingIcon(rating=$rating, style=$style, description=$description)"
}
