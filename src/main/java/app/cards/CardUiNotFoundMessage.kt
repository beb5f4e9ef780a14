/*
 * Supplies the log text used when the optional CardsUI handler cannot load.
 */
package app.cards

internal object CardUiNotFoundMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_CardUIManager loadHandler() : CardsUI module not found"
    }
}
