// Stands in for the messaging SDK's log lines of its in-app button and close-button builders (its in-app runtime is
// not in the tree), as app/inapp2/InAppWidgetStore names them.
package app.inapp.widget

import app.config2.ViewDimension
import app.inapp.model.WidgetPayload

/** The button's [dimension]: as styled (variant 0), as measured (1) or final (any other). */
class ButtonLogMessage(
    private val builder: TextWidgetBuilder,
    private val dimension: ViewDimension,
    private val variant: Int
) : () -> String {
    override fun invoke(): String = when (variant) {
        0 -> "${builder.logTag} createButton() : Campaign Dimension: $dimension"
        1 -> "${builder.logTag} createButton() : Unspecified Dimension: $dimension"
        else -> "${builder.logTag} createButton() : Final Dimension: $dimension"
    }
}

/** The close button of [payload]: will be created (variant 0) or created (any other). */
class CloseButtonLogMessage(
    private val builder: CloseButtonBuilder,
    private val payload: WidgetPayload,
    private val variant: Int
) : () -> String {
    override fun invoke(): String = when (variant) {
        0 -> "${builder.tag} create() : Will create close button widget: $payload"
        else -> "${builder.tag} create() : widget: $payload creation completed"
    }
}
