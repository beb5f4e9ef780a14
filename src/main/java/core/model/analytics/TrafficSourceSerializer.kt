/*
 * Writes and reads TrafficSource as one structure of eight optional elements: seven nullable
 * strings and a string-to-string map. serialize writes only the elements that carry data or that
 * the format asks for as defaults. deserialize loops over whatever elements arrive, keeps null or
 * an empty map for the rest, and builds the result through TrafficSource's constructor.
 */
package core.model.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Internal serializer to serialize and deserialize [TrafficSource] instances.
 */
@OptIn(InternalSerializationApi::class)
internal object TrafficSourceSerializer : GeneratedSerializer<TrafficSource> {

    /**
     * Element order here fixes the indexes used in serialize, deserialize and childSerializers:
     * source is 0 and extras is 7. Every element is optional, so decoding accepts input that omits
     * any of them.
     */
    val serialDescriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.moengage.core.internal.model.analytics.TrafficSource"
    ) {
        // Serial names are snake_case, so campaignName travels as campaign_name, campaignId as
        // campaign_id and sourceUrl as source_url; changing a name here changes the key both
        // written and expected on reading.
        element("source", String.serializer().nullable.descriptor, isOptional = true)
        element("medium", String.serializer().nullable.descriptor, isOptional = true)
        element("campaign_name", String.serializer().nullable.descriptor, isOptional = true)
        element("campaign_id", String.serializer().nullable.descriptor, isOptional = true)
        element("source_url", String.serializer().nullable.descriptor, isOptional = true)
        element("content", String.serializer().nullable.descriptor, isOptional = true)
        element("term", String.serializer().nullable.descriptor, isOptional = true)
        // Extras is the only element with a non-nullable descriptor, and the same map serializer
        // must be used for it in serialize, deserialize and childSerializers.
        element("extras", MapSerializer(String.serializer(), String.serializer()).descriptor, isOptional = true)
    }

    /**
     * Opens one structure, writes each chosen element under its descriptor index, then closes it;
     * endStructure must come after the last element.
     */
    override fun serialize(encoder: Encoder, value: TrafficSource) {
        val descriptor = serialDescriptor
        encoder.beginStructure(descriptor).run {
            // A null field is written only when shouldEncodeElementDefault returns true; otherwise
            // it is left out, and decoding restores null for it.
            if (shouldEncodeElementDefault(descriptor, 0) || value.source != null) {
                // Example: if shouldEncodeElementDefault returns false for every index,
                // TrafficSource(source = "g") writes only element 0, and deserialize rebuilds the
                // other strings as null and extras as emptyMap(), giving an equal instance.
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.source)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.medium != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.medium)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.campaignName != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.campaignName)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.campaignId != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.campaignId)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.sourceUrl != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.sourceUrl)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.content != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.content)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.term != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.term)
            }
            // extras is compared with emptyMap(), the same value c falls back to when the element is
            // absent, so leaving it out still decodes to an equal instance.
            if (shouldEncodeElementDefault(descriptor, 7) || value.extras != emptyMap<String, String>()) {
                // A non-nullable map serializer is used, so extras is never written as null.
                encodeSerializableElement(descriptor, 7, MapSerializer(String.serializer(), String.serializer()), value.extras)
            }
            endStructure(descriptor)
        }
    }

    /**
     * Elements may arrive in any order. Each one is matched by the index decodeElementIndex
     * returns, and each decode call receives the previous value of its field.
     */
    override fun deserialize(decoder: Decoder): TrafficSource {

        val descriptor: SerialDescriptor = serialDescriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        // Every local starts null, which is what an absent element leaves in place; extras is
        // nullable only until the constructor call maps it to emptyMap().
        var source: String? = null
        var medium: String? = null
        var campaignName: String? = null
        var campaignId: String? = null
        var sourceUrl: String? = null
        var content: String? = null
        var term: String? = null
        var extras: Map<String, String>? = null

        compositeDecoder.decodeSequentially()

        // The loop ends only when decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE; an
        // index the descriptor does not define reaches the else branch and throws
        // SerializationException, which ends the whole decode.
        decode@ while (true) {
            when (val childIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> break@decode
                0 -> {
                    // The returned value is assigned, so if the format delivers an element twice,
                    // the later value replaces the earlier one.
                    source = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        source
                    )
                }

                1 -> {
                    medium = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        medium
                    )
                }

                2 -> {
                    campaignName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        campaignName
                    )
                }

                3 -> {
                    campaignId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        campaignId
                    )
                }

                4 -> {
                    sourceUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        sourceUrl
                    )
                }

                5 -> {
                    content = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        content
                    )
                }

                6 -> {
                    term = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        term
                    )
                }

                7 -> {
                    // The fallback to emptyMap() below covers only an absent extras element, since
                    // this call uses a non-nullable map serializer.
                    extras = compositeDecoder.decodeSerializableElement(
                        descriptor, 7, MapSerializer(String.serializer(), String.serializer()), extras
                    )
                }

                else -> throw SerializationException("An unknown field for index $childIndex")
            }
        }

        // Closes the structure opened by beginStructure, after the loop has seen -1.
        compositeDecoder.endStructure(descriptor)

        // Arguments are passed by name because the constructor lists campaignName before
        // campaignId, the reverse of the descriptor order.
        return TrafficSource(
            source = source,
            medium = medium,
            campaignId = campaignId,
            campaignName = campaignName,
            sourceUrl = sourceUrl,
            content = content,
            term = term,
            extras = extras ?: emptyMap()
        )
    }

    /**
     * Returns the serializers in descriptor index order. Entry 7 comes from
     * TrafficSource.childSerializers, whose only non-null entry is that map serializer, so the !!
     * holds only while that array keeps index 7 filled.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val values = TrafficSource.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            values[7]!!
        )
    }

    /**
     * Returns the same serialDescriptor instance on every read rather than building a new one.
     */
    override val descriptor: SerialDescriptor
        get() = serialDescriptor
}
