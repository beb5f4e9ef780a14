package utils

import org.json.JSONObject

/**
 * Gives an event's attributes in the form its trigger conditions are evaluated against.
 */
object EventAttributeTransformer {
    /**
     * A new object with the same keys and values; nested objects and arrays are copied too, so the
     * result can be changed without touching the event.
     */
    fun transform(attributes: JSONObject): JSONObject = JSONObject(attributes.toString())
}
