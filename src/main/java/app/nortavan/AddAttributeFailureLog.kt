/*
 * Supplies the fixed addAttribute() text for lazily built log messages.
 */
package app.nortavan

private object AddAttributeFailureLog : Function0<String> {
    override fun invoke() = "addAttribute() : "
}
