// Stands in for kotlinx-serialization's JsonArrayBuilder as compiled code reaches it (its constructor
// is internal and the list it fills private; its public form is buildJsonArray): the elements added,
// which the library's JsonArray takes.
package json

import kotlinx.serialization.json.JsonElement

class JsonArrayBuilder {

    val content: MutableList<JsonElement> = ArrayList()
}
