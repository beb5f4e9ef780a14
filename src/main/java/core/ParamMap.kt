package core

import app.cardutils.SdkUtils
import kotlinx.serialization.json.JsonElement

/** Internal holder for request parameters converted to [JsonElement] values. */
internal class ParamMap {
    /**
     * Keys may be null, so a null key is a valid, distinct entry.
     */
    val values: MutableMap<String?, JsonElement> = mutableMapOf()

    /** Converts [value] and stores it under [key], but only while the map already holds entries. */
    fun putValue(key: String?, value: String) {
        // Conversion runs before the emptiness check, on every call.
        val element = SdkUtils.toJsonElement(value)
        if (values.isNotEmpty()) {
            values[key] = element
        }
    }
}
