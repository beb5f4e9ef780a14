/*
 * Supplies a constant log prefix string for actionFromJson() messages.
 */
package app.actions2


internal object ActionParserLogSupplier : Function0<String> {

    override fun invoke(): String = "InApp_9.1.0_ResponseParser actionFromJson() : "
}
