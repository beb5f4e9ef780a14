// Stands in for the messaging SDK's in-app widget payload (its in-app runtime is not in the tree), which the text
// widgets' logs name as inapp.model.WidgetPayload; only the members the nudge builders and the rating widget call.
package app.inapp.model

/** One widget of an in-app campaign, with its component (such as a [VideoComponent]). */
class WidgetPayload(val inAppComponent: Any) : inapp.model.WidgetPayload {

    /** The component, as the rating widget reads it. */
    override val content: inapp.model.InAppComponent
        get() = inAppComponent as inapp.model.InAppComponent

    override fun toString(): String = "WidgetPayload(inAppComponent=$inAppComponent)"
}
