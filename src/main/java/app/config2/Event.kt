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
    /**
     * The event as it is stored for sending: its name, attributes and isInteractive as JSON text.
     * Computed on each read and not serialized.
     */
    val datapoint: String
        get() = JSONObject().put("name", name).put("attributes", attributes)
            .put("isInteractive", isInteractive).toString()

    override fun toString(): String = "Event(name='$name', attributes=$attributes, isInteractive=$isInteractive)"
}
