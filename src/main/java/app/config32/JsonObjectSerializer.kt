/*
 * Writes an org.json JSONObject as a JsonElement built by SdkUtils.jsonObjectToMap, and reads one
 * back from a JSON string.
 */
package app.config32

import app.cardutils.SdkUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

internal class JsonObjectSerializer : KSerializer<JSONObject> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("JSONObject")

    override fun serialize(encoder: Encoder, value: JSONObject) {
        // The JSONObject is converted and encoded as a JsonElement

        encoder.encodeSerializableValue(
            JsonElement.serializer(),
            SdkUtils.jsonObjectToMap(value)
        )
    }

    /**
     * Expects the decoder to yield one string of JSON text. The JSONObject constructor throws
     * JSONException when that text is not a valid object.
     */
    override fun deserialize(decoder: Decoder): JSONObject {
        val s = decoder.decodeString()
        return JSONObject(s)
    }
}
