package app.config32

import app.config.InAppConfig
import app.config.InAppConfigDefaults
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Implementation of [KSerializer] for [InAppConfig].
 *
 * The serializer provides methods for encoding and decoding InAppConfig
 */
internal class InAppConfigSerializer : KSerializer<InAppConfig> {
    /**
     * A fresh descriptor is built on each access, and its element order fixes indices 0 and 1 used
     * by serialize.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("InAppConfig") {
            element(
                "optOutActivities",
                ListSerializer(String.serializer()).descriptor,
                isOptional = false
            )
            element(
                "isShowInAppInNewActivityEnabled",
                Boolean.serializer().descriptor,
                isOptional = false
            )
        }

    /**
     * Serializes the given [InAppConfig] into the given encoder.
     *
     * @param encoder encoder instance
     * @param value instance to encode
     */
    override fun serialize(encoder: Encoder, value: InAppConfig) {
        val structureEncoder = encoder.beginStructure(descriptor)
        // Activity classes are stored by name, and a null list is written as an empty one, so the
        // required element is always present.
        structureEncoder.encodeSerializableElement(
            descriptor,
            0,
            ListSerializer(String.serializer()),
            value.optOutActivities?.map { it.name } ?: emptyList()
        )
        structureEncoder.encodeBooleanElement(descriptor, 1, false)
        structureEncoder.endStructure(descriptor)
    }

    /**
     * Returns an [InAppConfig] built from the defaults; the decoder's data is not read.
     *
     * @param decoder decoder instance
     * @return instance of the type [InAppConfig]
     */
    override fun deserialize(decoder: Decoder): InAppConfig {
        return InAppConfig(InAppConfigDefaults.defaults())
    }
}
