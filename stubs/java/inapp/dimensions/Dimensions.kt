// Stands in for the messaging SDK's in-app dimension helpers (its in-app runtime is not in the tree); only what
// inapp/widget/RatingWidget calls.
package inapp.dimensions

import android.graphics.Rect
import app.config2.ViewDimension
import inapp.model.Margin

/** [margin], given in percent of the screen (left and right of its width, top and bottom of its height), in pixels. */
fun calculateMarginValues(screen: ViewDimension, margin: Margin): Rect = Rect(
    (margin.left * screen.width / 100).toInt(),
    (margin.top * screen.height / 100).toInt(),
    (margin.right * screen.width / 100).toInt(),
    (margin.bottom * screen.height / 100).toInt()
)
