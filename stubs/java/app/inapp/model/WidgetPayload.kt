// Stands in for the messaging SDK's in-app widget payload (its in-app runtime is not in the tree), which the text
// widgets' logs name as inapp.model.WidgetPayload; only the members the nudge builders, the rating widget and
// app/inapp2/InAppWidgetStore call.
package app.inapp.model

import app.richpush.action.Action2
import inapp.enums.ViewType

/**
 * One widget of an in-app campaign, with its component (such as a [VideoComponent]): its id in the layout, its
 * type, the actions a click runs and the widgets that take the focus from it.
 */
class WidgetPayload(
    val inAppComponent: Any,
    val id: Int,
    val viewType: ViewType,
    val actions: List<Action2>? = null,
    val focusNeighbors: FocusNeighbors? = null
) : inapp.model.WidgetPayload {

    /** The component, as the rating widget reads it. */
    override val content: inapp.model.InAppComponent
        get() = inAppComponent as inapp.model.InAppComponent

    /** The component, as the widget store reads it. */
    val component: inapp.model.InAppComponent
        get() = content

    override fun toString(): String =
        "WidgetPayload(id=$id, viewType=$viewType, inAppComponent=$inAppComponent, actions=$actions, focusNeighbors=$focusNeighbors)"
}
