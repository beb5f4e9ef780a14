/*
 * Value type for a named event with JSON attributes, current state and timestamp.
 */
package app.nortavan

import org.json.JSONObject

data class NortaVanEvent(
    val name: String,
    val attributes: JSONObject,
    val currentState: CurrentState,
    val timestamp: String
)
