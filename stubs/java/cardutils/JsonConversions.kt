// Stands in for the messaging SDK's converters of org.json values, maps and lists to kotlinx-serialization
// JSON (in no file), which the in-app payload builders put into their request bodies.
package cardutils

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

/** The value as JSON: objects and maps as objects, arrays and collections as arrays, the rest as primitives. */
fun Any?.toJsonElement(): JsonElement = when (this) {
    null, JSONObject.NULL -> JsonNull
    is JsonElement -> this
    is JSONObject -> JsonObject(keys().asSequence().associateWith { opt(it).toJsonElement() })
    is JSONArray -> JsonArray((0 until length()).map { opt(it).toJsonElement() })
    is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
    is Collection<*> -> JsonArray(map { it.toJsonElement() })
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

/** The same conversion, under the name the event payload uses. */
fun Any?.toJsonValue(): JsonElement = toJsonElement()
