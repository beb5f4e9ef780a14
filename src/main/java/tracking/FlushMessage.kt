/*
 * Formats one of two event log lines only when invoked: branch 0 reports a flush in
 * flushIfRequired(), any other value reports an event that could not be tracked.
 */
package tracking

import app.config2.Event
import app.event.EventProcessor
import app.functional.Function0
import kotlin.jvm.internal.Lambda

internal class FlushMessage(private val logger: EventProcessor, private val event: Event, private val branch: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // Helper and event name are read when the message is built, not at construction.
        return when (branch) {
            0 -> "${logger.helper} flushIfRequired() : flushing data, event: ${event.name}"
            else -> "${logger.helper} trackEvent() : Cannot track event ${event.name}"
        }
    }
}
