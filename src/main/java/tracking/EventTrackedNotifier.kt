package tracking

import app.config2.Event
import app.logging.LogUtils
import kotlin.jvm.internal.Lambda
import logmodel.LogData

/**
 * Branch 0 returns the serialized event under key "Event", wrapped in a one-element list. Any other
 * branch returns a plain string.
 */
internal class EventTrackedNotifier(private val event: Event, private val branch: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (branch) {
            0 -> listOf(LogData("Event", LogUtils.serializeSafely(Event.serializer(), event)))
            else -> "Core_Notifier onEventTracked() : Even: $event"
        }
    }
}
