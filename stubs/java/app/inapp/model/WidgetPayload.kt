// Stands in for the messaging SDK's in-app widget payload (its in-app runtime is not in the tree), which the text
// widgets' logs name as inapp.model.WidgetPayload; only the members the nudge builders call.
package app.inapp.model

/** One widget of an in-app campaign, with its component (such as a [VideoComponent]). */
class WidgetPayload(val inAppComponent: Any) : inapp.model.WidgetPayload {
    override fun toString(): String = "WidgetPayload(inAppComponent=$inAppComponent)"
}
