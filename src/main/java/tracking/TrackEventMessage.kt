/*
 * Formats trackEvent() and shouldTrackEvent() log lines only when invoked, chosen by branch 0 to
 * 4; any other value yields the bare trackEvent() prefix, which matches branch 1 except for
 * spacing.
 */
package tracking

import app.event.EventProcessor
import app.functional.Function0
import kotlin.jvm.internal.Lambda

internal class TrackEventMessage(private val logger: EventProcessor, private val branch: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (branch) {
            0 -> "${logger.helper} shouldTrackEvent(): data tracking opted-out"
            1 -> "${logger.helper} trackEvent(): "
            2 -> "${logger.helper} trackEvent() : Sdk disabled or Storage and Network calls are disabled"
            // eventCount is read at invoke time, so the log shows the count when the message is
            // built rather than when this object was created.
            3 -> "${logger.helper} trackEvent() : Cache counter ${logger.eventCount}"
            4 -> "${logger.helper} trackEvent() : Batch count reached will flush events"
            else -> "${logger.helper} trackEvent() : "
        }
    }
}
