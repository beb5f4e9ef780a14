// Stands in for the serializer that app/rules2/ValueSerializerCompanion.java hands out under this
// name: the serializer of a rule's value, which the rules of app/rules2 hold as a JSON element
// (CampaignAttributeFilter.value).
package app.rules2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

object ColorPalette : KSerializer<JsonElement> by JsonElement.serializer()
