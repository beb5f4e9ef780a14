// Stands in for kotlinx-serialization's JsonPrimitive factory functions as compiled code calls them
// (the file class of JsonElement's top-level functions).
package json

import kotlinx.serialization.json.JsonPrimitive

object JsonPrimitiveFactory {

    fun create(value: String?): JsonPrimitive = JsonPrimitive(value)

    fun create(value: Number?): JsonPrimitive = JsonPrimitive(value)

    fun create(value: Boolean?): JsonPrimitive = JsonPrimitive(value)
}
