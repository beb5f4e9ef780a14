package app.config2

import app.config32.JsonObjectSerializer
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * An event the app tracked: its name, its attributes and whether the user caused it
 * (isInteractive).
 */
@Serializable
class Event(
    val name: String,
    @Serializable(with = JsonObjectSerializer::class) val attributes: JSONObject,
    val isInteractive: Boolean = true
) {
    override fun toString(): String = "Event(name='$name', attributes=$attributes, isInteractive=$isInteractive)"
}
