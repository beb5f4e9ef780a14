/*
 * Converts a GeoLocation to and from a two-field structure of latitude and longitude doubles for
 * kotlinx.serialization. The descriptor fixes the element order, with latitude at index 0 and
 * longitude at index 1, and serialize, deserialize and childSerializers all depend on that order.
 * Decoding accepts the elements in whatever order the format reports them. It records which ones
 * arrived in a bit mask that is passed to the constructor.
 */
package app.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object GeoLocationSerializer : GeneratedSerializer<GeoLocation> {

    override val descriptor: SerialDescriptor

    init {
        // Both elements are declared required, and their positions here are the indices used by
        // every encode and decode call below.
        descriptor = buildClassSerialDescriptor("com.moengage.core.model.GeoLocation") {
            element("latitude", Double.serializer().descriptor, isOptional = false)
            element("longitude", Double.serializer().descriptor, isOptional = false)
        }
    }

    override fun deserialize(decoder: Decoder): GeoLocation {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // elements are always read by index
        composite.decodeSequentially()
        var latitude = 0.0
        var reading = true
        // Bit mask of decoded elements, with 1 for latitude and 2 for longitude. Both present
        // gives 3, latitude alone gives 1, and a missing element keeps its 0.0 default.
        var seenElements = 0
        var longitude = 0.0
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // decodeElementIndex returns -1 once the structure has no more elements, which clears
            // reading and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    latitude = composite.decodeDoubleElement(descriptor, 0)
                    seenElements = seenElements or 1
                } else if (index != 1) {
                    // Any index other than 0 or 1 fails the whole decode instead of being skipped.
                    throw SerializationException("An unknown field for index $index")
                } else {
                    longitude = composite.decodeDoubleElement(descriptor, 1)
                    seenElements = seenElements or 2
                }
            } else {
                reading = false
            }
        }
        composite.endStructure(descriptor)
        return GeoLocation(seenElements, latitude, longitude)
    }

    override fun serialize(encoder: Encoder, value: GeoLocation) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are always written, in descriptor order, so the output matches what
        // deserialize expects.
        composite.encodeDoubleElement(descriptor, 0, value.latitude)
        composite.encodeDoubleElement(descriptor, 1, value.longitude)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer())
    }
}
