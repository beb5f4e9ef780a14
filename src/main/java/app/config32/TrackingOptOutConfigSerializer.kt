/*
 * Writes a TrackingOptOutConfig as a four-element structure: two tracking flags, the opt-out
 * activity names and the screen-name tracking config. The descriptor fixes each element's index,
 * and serialize must write elements against those same indices between beginStructure and
 * endStructure. Decoding ignores the input and yields the defaults from
 * TrackingOptOutConfigDefaults.
 */
package app.config32

import app.config.ScreenNameTrackingConfig
import app.config.TrackingOptOutConfig
import app.config.TrackingOptOutConfigDefaults
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class TrackingOptOutConfigSerializer : KSerializer<TrackingOptOutConfig> {
    /**
     * Element declaration order sets indices 0 to 3. Reordering elements here without changing the
     * indices in serialize writes values under the wrong names.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("TrackingOptOutConfig") {
            element(
                "isCarrierTrackingEnabled",
                Boolean.serializer().descriptor,
                isOptional = false
            )
            element(
                "isDeviceAttributeTrackingEnabled",
                Boolean.serializer().descriptor,
                isOptional = false
            )
            element(
                "optOutActivities",
                ListSerializer(String.serializer()).descriptor,
                isOptional = false
            )
            element(
                "screenNameTrackingConfig",
                ScreenNameTrackingConfig.serializer().descriptor,
                isOptional = false
            )
        }

    override fun serialize(encoder: Encoder, value: TrackingOptOutConfig) {
        val structureEncoder = encoder.beginStructure(descriptor)
        structureEncoder.encodeBooleanElement(descriptor, 0, value.isCarrierTrackingEnabled)
        structureEncoder.encodeBooleanElement(descriptor, 1, value.isDeviceAttributeTrackingEnabled)
        // Only each activity's name is kept, so a null list and an empty list both encode as [].
        structureEncoder.encodeSerializableElement(
            descriptor,
            2,
            ListSerializer(String.serializer()),
            value.optOutActivities?.map { it.name } ?: emptyList()
        )
        structureEncoder.encodeSerializableElement(
            descriptor,
            3,
            ScreenNameTrackingConfig.serializer(),
            value.screenNameTracking
        )
        // endStructure must follow the last element so the format can close the object.
        structureEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TrackingOptOutConfig {
        return TrackingOptOutConfigDefaults.defaults()
    }
}
