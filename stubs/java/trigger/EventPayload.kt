// Stands in for the messaging SDK's tracked event as its trigger evaluator matches it (the evaluator
// is not in the tree); PushPayloadHandler.matchesEventPath reads it.
package trigger

import org.json.JSONObject

/** An event's name and its attributes. */
class EventPayload(val eventName: String, val data: JSONObject) {
    override fun toString(): String = "EventPayload(eventName='$eventName', data=$data)"
}
