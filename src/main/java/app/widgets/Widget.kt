package app.widgets

import app.action.CardAction

/**
 * A widget of a rich-push card: its type, id, content, style and click actions. The typed widgets
 * copy these from a base widget.
 */
open class Widget(
    val type: String,
    val id: Int,
    val content: String,
    val style: Style?,
    val actions: Array<CardAction>,
) {
    constructor(widget: Widget) : this(widget.type, widget.id, widget.content, widget.style, widget.actions)

    override fun toString(): String {
        return "Widget(type='$type', id=$id, content='$content', style=$style, actions=${actions.contentToString()})"
    }
}
