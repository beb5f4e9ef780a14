// Stands in for the messaging SDK's log lines of its in-app widget builder (its in-app runtime is not in the tree),
// as app/inapp2/InAppWidgetStore names them.
package app.inapp.builder

import app.inapp.model.WidgetPayload
import app.inapp2.InAppWidgetStore

/** The widget of [payload] will be created (kind 1) or is created and gets its focus and clicks (any other). */
class PayloadLogLambda(private val store: InAppWidgetStore, private val payload: WidgetPayload, private val kind: Int) :
    () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "${store.tag} createWidget() : Will create widget: $payload"
        else -> "${store.tag} createWidget() : widget: $payload created"
    }
}

/** The store sets a focus change listener on a focusable widget. */
class FocusLogLambda(private val store: InAppWidgetStore, private val kind: Int) : () -> String {
    override fun invoke(): String = "${store.tag} createWidget() : will set focus change listener"
}
