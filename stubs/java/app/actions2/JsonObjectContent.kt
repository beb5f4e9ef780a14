// Stands in for kotlinx-serialization's JsonObject.content as compiled code reads it (the library
// keeps it private; the object is itself the map of its entries), for the in-app payload builders
// of this package.
package app.actions2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal val JsonObject.content: Map<String, JsonElement>
    get() = this
