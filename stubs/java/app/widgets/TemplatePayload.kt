// Stands in for the messaging SDK's expanded rich-push template (its rich-push module is in no file):
// the part of a RichPushTemplate that the expanded notification shows.
package app.widgets

/**
 * @param templateType the kind of the expanded template
 * @param layoutStyle the background of the expanded view, or null for the layout's own
 * @param cards the cards whose image widgets the expanded view shows
 * @param actionButtons the buttons of the expanded view; the label is a widget's content
 * @param autoStart whether the template moves through its cards by itself
 */
open class TemplatePayload(
    @JvmField val templateType: String,
    @JvmField val layoutStyle: LayoutStyle?,
    @JvmField val cards: List<Card>,
    @JvmField val actionButtons: List<Widget>,
    @JvmField val autoStart: Boolean,
) {
    /** [cards] under the name the template builders read. */
    val images: List<Card> get() = cards

    override fun toString(): String =
        "TemplatePayload(templateType='$templateType', layoutStyle=$layoutStyle, cards=$cards, " +
            "actionButtons=$actionButtons, autoStart=$autoStart)"
}
