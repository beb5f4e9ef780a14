package app.widgets

/**
 * @param type [String] type of this template
 * @param layoutStyle [LayoutStyle] The layout style information of this template
 * @param cards [List] Possible cards that can be rendered within this template.
 */
open class CollapsedTemplate(val type: String, val layoutStyle: LayoutStyle?, val cards: List<Card>) {
    /**
     * The type is quoted so an empty or padded value stays visible.
     */
    override fun toString(): String {
        return "CollapsedTemplate(type='$type', layoutStyle=$layoutStyle, cards=$cards)"
    }
}
