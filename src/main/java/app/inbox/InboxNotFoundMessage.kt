/*
 * Supplies the fixed log text used when the inbox handler cannot load.
 */
package app.inbox

internal object InboxNotFoundMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_InboxUIManager loadHandler() : InboxUI module not found"
    }
}
