// Stands in for the messaging SDK's log line of a value that its in-app widget builders work out (its in-app runtime
// is not in the tree), as app/inapp2/InAppWidgetStore names it.
package app.messages

import inapp.widget.ButtonDefaultsHolder

/** [value], as [kind] 4 the minimum height in pixels of a button of [builder]. */
class ValueLogMessage(private val builder: Any, private val value: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        4 -> "${(builder as ButtonDefaultsHolder).logTag} createButton() : Minimum height for widget: $value"
        else -> "${(builder as ButtonDefaultsHolder).logTag} : $value"
    }
}
