/*
 * Converts DataSyncConfig to and from a kotlinx.serialization structure of three required
 * elements: a Boolean, a Long and a Boolean. serialize writes the elements in descriptor order
 * between beginStructure and endStructure. deserialize accepts them in whatever order the decoder
 * reports and tracks which ones arrived in a bit mask. It then passes the mask to the
 * DataSyncConfig constructor, followed by the decoded values or their fallbacks.
 */
package app.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object DataSyncConfigSerializer : GeneratedSerializer<DataSyncConfig> {
    /**
     * These entries set indices 0, 1 and 2, which the write calls, the read branches and
     * childSerializers all use in the same order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.config.DataSyncConfig") {
            element("isPeriodicSyncEnabled", Boolean.serializer().descriptor, isOptional = false)
            element("periodicSyncInterval", Long.serializer().descriptor, isOptional = false)
            element("isBackgroundSyncEnabled", Boolean.serializer().descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: DataSyncConfig) {
        val obj = value
        val desc = descriptor
        // Each write goes through the CompositeEncoder returned by beginStructure, so any format
        // can encode the elements.
        val output = encoder.beginStructure(desc)
        
        output.encodeBooleanElement(desc, 0, obj.isPeriodicSyncEnabled)
        output.encodeLongElement(desc, 1, obj.periodicSyncInterval)
        output.encodeBooleanElement(desc, 2, obj.isBackgroundSyncEnabled)
        // endStructure closes the structure opened by beginStructure, so it has to come after all
        // three element writes.
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): DataSyncConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // Bits 1, 2 and 4 mark indices 0, 1 and 2. A full read gives b = 7, and a read that lacks
        // periodicSyncInterval gives b = 5.
        var b = 0
        var isPeriodicSyncEnabled: Boolean? = null
        var periodicSyncInterval: Long? = null
        var isBackgroundSyncEnabled: Boolean? = null
    inputLoop@ while (true) {
            // -1 ends the loop, and any index other than 0 to 2 throws SerializationException.
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                0 -> { isPeriodicSyncEnabled = input.decodeBooleanElement(desc, 0); b = b or 1 }
                1 -> { periodicSyncInterval = input.decodeLongElement(desc, 1); b = b or 2 }
                2 -> { isBackgroundSyncEnabled = input.decodeBooleanElement(desc, 2); b = b or 4 }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        input.endStructure(desc)
        // An element that was not read becomes false or 0L here. No missing-field check is made
        // before construction.
        return DataSyncConfig(b, isPeriodicSyncEnabled ?: false, periodicSyncInterval ?: 0L, isBackgroundSyncEnabled ?: false)
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(Boolean.serializer(), Long.serializer(), Boolean.serializer())
    }
}
