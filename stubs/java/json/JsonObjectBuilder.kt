// Stands in for kotlinx-serialization's JsonObjectBuilder as compiled code reaches it (its constructor
// and build() are internal to the library; its public form is buildJsonObject): the entries put so
// far, built into the library's JsonObject.
package json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

class JsonObjectBuilder {

    private val content = LinkedHashMap<String, JsonElement>()

    /** Puts [element] under [key], replacing the one put before; gives the replaced one. */
    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)

    fun build(): JsonObject = buildJsonObject { content.forEach { (key, element) -> put(key, element) } }
}
