package models

/**
 * The point from which a module has the evaluator follow a campaign: the event and its time
 * (millis). The evaluator keeps it by campaign id until its pending events are cleared.
 */
data class TriggerPoint(val eventName: String, val time: Long)
