/*
 * Supplies a constant log prefix string for htmlMetaFromJson() messages.
 */
package app.actions2


internal object HtmlMetaParserLogSupplier : Function0<String> {

    override fun invoke(): String = "InApp_9.1.0_ResponseParser htmlMetaFromJson() "
}
