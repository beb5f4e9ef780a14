package models

import org.json.JSONObject

/** A tracked event as the trigger evaluator reports it: its name and attributes. */
data class EventPayload(val eventName: String, val attributes: JSONObject)
