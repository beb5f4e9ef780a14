// Stands in for the messaging SDK's properties of a rich-push widget (its rich-push module is in no
// file): the base that app/widgets/ChronometerProperties and ProgressbarProperties copy from the
// properties of the widget they are made for.
package app.messaging

import app.widgets.Widget

/** @param widget the widget these properties belong to */
open class MessageListener(@JvmField val widget: Widget) {

    constructor(properties: MessageListener) : this(properties.widget)

    override fun toString(): String = "WidgetProperties(widget=$widget)"
}
