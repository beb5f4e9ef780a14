package app.datacenter

// Stand-in for the messaging SDK's event attributes (the SDK is not served by any registry): it
// keeps the attributes of one event in the order they were put; nothing leaves the device.
class AnalyticsParams {

    val tag = "Core_Properties"

    /** Attribute names, trimmed, to their values; a null value is kept as null. */
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    /** False for events the user did not cause, such as a notification being shown. */
    var isInteractive = true

    var autoTrackEnabled = true

    /** The value comes first and the name second; a blank name is ignored. */
    fun put(value: Any?, name: String): AnalyticsParams {
        if (name.isNotBlank()) {
            attributes[name.trim()] = value
        }
        return this
    }

    fun addAttribute(value: Any?, name: String): AnalyticsParams = put(value, name)

    /** The attributes as JSON, in the order they were put; a null value is kept as JSON null. */
    fun getPayload(): org.json.JSONObject {
        val payload = org.json.JSONObject()
        for ((name, value) in attributes) {
            payload.put(name, value ?: org.json.JSONObject.NULL)
        }
        return payload
    }
}
