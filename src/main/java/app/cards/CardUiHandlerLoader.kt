package app.cards

import app.logging.Logger2
import app.logging.SdkLogger

/**
 * Returns the handler, or null if it cannot be created. A missing CardsUI class or a failing constructor is logged instead of
 * thrown.
 */
internal object CardUiHandlerLoader : Function0<Any?> {
    override fun invoke(): Any? {
        // instantiate the optional CardsUI handler if the module is present
        try {
            return Class.forName("com.moengage.cards.ui.internal.CardUIHandlerImpl")
                .newInstance()
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(3, message = CardUiNotFoundMessage)
        }
        return null
    }
}
