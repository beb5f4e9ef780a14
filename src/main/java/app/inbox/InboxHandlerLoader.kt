/*
 * Creates the inbox UI handler by reflection, returning null after logging the not-found message
 * if loading or construction throws.
 */
package app.inbox

import app.logging.SdkLogger

internal object InboxHandlerLoader : Function0<Any?> {
    override fun invoke(): Any? {
        try {
            return Class.forName("com.moengage.inbox.ui.internal.InboxUIHandlerImpl").newInstance()
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(3, message = InboxNotFoundMessage)
        }
        return null
    }
}
