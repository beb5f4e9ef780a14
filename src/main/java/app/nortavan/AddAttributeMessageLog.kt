/*
 * Message supplier that NortaVanAttributes logs when adding an attribute fails.
 */
package app.nortavan

internal object AddAttributeMessageLog : Function0<String> {
    override fun invoke() = "addAttribute() : "
}
