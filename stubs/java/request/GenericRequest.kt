// Stands in for the messaging SDK's request with a body given whole (its request models are in no
// file), with what app/actions2's payload builder reads.
package request

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class GenericRequest(val requestData: JsonObject, val queryParams: JsonElement, val meta: JsonElement)
