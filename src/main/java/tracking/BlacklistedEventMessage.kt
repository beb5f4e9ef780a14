/*
 * Builds one of two shouldTrackEvent() log texts only when invoked, chosen by branch: 0 reports a
 * blacklisted event, any other value reports a missing gdpr whitelist entry.
 */
package tracking

import app.event.EventProcessor
import app.functional.Function0
import kotlin.jvm.internal.Lambda

internal class BlacklistedEventMessage(private val logger: EventProcessor, private val eventName: String, private val branch: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (branch) {
            // The logger's helper prefix is read at invoke time, not at construction.
            0 -> "${logger.helper} shouldTrackEvent(): $eventName event is blacklisted"
            else -> "${logger.helper} shouldTrackEvent(): $eventName is not whitelisted in gdpr"
        }
    }
}
