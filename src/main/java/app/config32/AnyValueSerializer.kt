/*
 * Encodes arbitrary values for kotlinx.serialization. GeoLocation and Android Location values
 * share the GeoLocation format. Every other value is turned into a JsonElement by SdkUtils and
 * written with the JsonElement serializer.
 */
package app.config32

import android.location.Location
import app.cardutils.SdkUtils
import app.models.GeoLocation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

class AnyValueSerializer : KSerializer<Any> {

    override fun serialize(encoder: Encoder, value: Any) {
        // Locations go through the GeoLocation serializer, any other value is encoded as JsonElement
        if (value is GeoLocation) {
            encoder.encodeSerializableValue(GeoLocation.Companion.serializer(), value)
        } else if (value is Location) {
            // Android Location is converted to a GeoLocation first
            encoder.encodeSerializableValue(GeoLocation.Companion.serializer(), GeoLocation(value.latitude, value.longitude))
        } else {
            encoder.encodeSerializableValue(JsonElement.serializer(), SdkUtils.toJsonElement(value))
        }
    }

    /**
     * Decoding does not read the decoder and returns a plain new Any, so encoded values cannot be
     * restored through this serializer.
     */
    override fun deserialize(decoder: Decoder): Any {
        return Any()
    }

    /**
     * The descriptor is built anew on each access and declares no elements.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("JSONObject")
}
