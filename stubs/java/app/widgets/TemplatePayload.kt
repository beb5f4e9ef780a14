// Stands in for the messaging SDK's expanded rich-push template (its rich-push module is in no file):
// the part of a RichPushTemplate that the expanded notification shows.
package app.widgets

/**
 * @param type the kind of the expanded template
 * @param layoutStyle the background of the expanded view, or null for the layout's own
 * @param images the cards whose image widgets the expanded view shows
 * @param actionButtons the buttons of the expanded view; the label is a widget's content
 */
open class TemplatePayload(
    val type: String,
    val layoutStyle: LayoutStyle?,
    val images: List<Card>,
    val actionButtons: List<Widget>,
) {
    override fun toString(): String =
        "TemplatePayload(type='$type', layoutStyle=$layoutStyle, images=$images, actionButtons=$actionButtons)"
}
