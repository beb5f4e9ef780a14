// Stands in for the messaging SDK's content of an in-app widget (its in-app runtime is not in the tree), as
// inapp/widget/RatingWidget and app/inapp2/InAppWidgetStore read it from the widget payload.
package inapp.model

import app.accessibility.AccessibilityData
import inapp.style.InAppStyle

/**
 * What one widget of an in-app campaign shows, with its [style]: its [text] (the url of an image), and what
 * accessibility services read out for it.
 */
open class InAppComponent(
    val style: InAppStyle,
    val text: String? = null,
    val accessibilityData: AccessibilityData? = null
)
