// Stands in for the messaging SDK's in-app widget payload (its in-app runtime is not in the tree), as the text
// widgets' logs and the rating widget name it; app.inapp.model.WidgetPayload implements it.
package inapp.model

/** One widget of an in-app campaign. */
interface WidgetPayload {
    /** What the widget shows, with its style. */
    val content: InAppComponent
}
