/*
 * Converts PushConfig to and from a kotlinx.serialization structure of a Long followed by three
 * nested objects. Each nested object is handled by another serializer in this package:
 * NotificationConfigSerializer, FcmConfigSerializer and PushKitConfigSerializer. serialize writes
 * the Long and then hands each nested value to its serializer. deserialize collects the four
 * elements in decoder order and refuses to build a result unless all four were seen. Only then
 * does it create PushConfig with its no-argument constructor and assign the decoded values to its
 * properties.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PushConfigSerializer : GeneratedSerializer<PushConfig> {
    /**
     * The nested element descriptors are taken from the same serializer objects used to encode and
     * decode those elements.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.config.PushConfig") {
            element("tokenRetryInterval", Long.serializer().descriptor, isOptional = false)
            element("meta", NotificationConfigSerializer.descriptor, isOptional = false)
            element("fcm", FcmConfigSerializer.descriptor, isOptional = false)
            element("pushKit", PushKitConfigSerializer.descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: PushConfig) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        
        (output as AbstractEncoder).encodeLongElement(desc, 0, obj.tokenRetryInterval)
        (output as AbstractEncoder).encodeSerializableElement(desc, 1, NotificationConfigSerializer, obj.meta)
        (output as AbstractEncoder).encodeSerializableElement(desc, 2, FcmConfigSerializer, obj.fcm)
        (output as AbstractEncoder).encodeSerializableElement(desc, 3, PushKitConfigSerializer, obj.pushKit)
        // The three nested structures are written inside this one, so endStructure must come after
        // them.
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): PushConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // Unlike the nested locals, this one starts at 0L rather than null. The presence check
        // below stops that initial value from reaching the result.
        var tokenRetryInterval: Long = 0L
        var meta: NotificationConfig? = null
        var fcm: FcmConfig? = null
        var pushKit: PushKitConfig? = null
        var b = 0
    inputLoop@ while (true) {
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                0 -> { tokenRetryInterval = input.decodeLongElement(desc, 0); b = b or 1 }
                1 -> { meta = input.decodeSerializableElement(desc, 1, NotificationConfigSerializer, meta); b = b or 2 }
                2 -> { fcm = input.decodeSerializableElement(desc, 2, FcmConfigSerializer, fcm); b = b or 4 }
                3 -> { pushKit = input.decodeSerializableElement(desc, 3, PushKitConfigSerializer, pushKit); b = b or 8 }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        input.endStructure(desc)
        // all four elements are required
        if (15 != b and 15) {
            // 15 is bits 1, 2, 4 and 8 together. If fcm is missing, b is 11, and 11 and 15 is 11,
            // so this call receives the mask, the expected 15 and the descriptor.
            throwMissingFieldException(b, 15, desc)
        }
        return PushConfig().also {
            it.tokenRetryInterval = tokenRetryInterval
            // These non-null assertions hold once the check above has passed, because each bit is
            // set right after its local is assigned a non-null decoded value.
            it.meta = meta!!
            it.fcm = fcm!!
            it.pushKit = pushKit!!
        }
    }

    /**
     * Listed in descriptor order: the Long serializer, then the three nested serializer objects.
     */
    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(Long.serializer(), NotificationConfigSerializer, FcmConfigSerializer, PushKitConfigSerializer)
    }
}
