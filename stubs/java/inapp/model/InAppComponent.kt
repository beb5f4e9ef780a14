// Stands in for the messaging SDK's content of an in-app widget (its in-app runtime is not in the tree), as
// inapp/widget/RatingWidget reads it from the widget payload.
package inapp.model

import inapp.style.InAppStyle

/** What one widget of an in-app campaign shows, with its [style]. */
open class InAppComponent(val style: InAppStyle)
