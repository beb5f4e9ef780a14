/*
 * Supplies log lines for the push messaging service, chosen by mode and prefixed with the
 * service's h property.
 */
package app.push2

import com.moengage.firebase.MoEFireBaseMessagingService

/**
 * Log messages for the onMessageReceived() and onNewToken() calls of
 * [MoEFireBaseMessagingService].
 */
class MessagingServiceLog(
    val service: MoEFireBaseMessagingService,
    val mode: Int
) : Function0<String> {

    override operator fun invoke(): String = message

    /**
     * Modes 0 to 2 give onMessageReceived() messages; any other mode gives the onNewToken()
     * prefix.
     */
    private val message: String
        get() = when (mode) {
            0 -> "${service.h} onMessageReceived() : Will try to show push"
            1 -> "${service.h} onMessageReceived() : Not a MoEngage Payload."
            2 -> "${service.h} onMessageReceived() : "
            else -> "${service.h} onNewToken() : "
        }
}
