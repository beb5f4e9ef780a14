/*
 * Converts UserRegistrationConfig to and from a kotlinx.serialization structure that holds the
 * single Boolean isRegistrationEnabled at index 0. serialize opens the structure, writes that one
 * element and closes it. deserialize reads reported indices until -1, records with bit 1 whether
 * index 0 was seen, and builds UserRegistrationConfig from that mask and the decoded value.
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
object UserRegistrationConfigSerializer : GeneratedSerializer<UserRegistrationConfig> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.config.UserRegistrationConfig") {
            element("isRegistrationEnabled", Boolean.serializer().descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: UserRegistrationConfig) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        
        output.encodeBooleanElement(desc, 0, obj.isRegistrationEnabled)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): UserRegistrationConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // After the loop, b is 1 if isRegistrationEnabled was read and 0 if the input lacked it.
        var b = 0
        var isRegistrationEnabled: Boolean? = null
    inputLoop@ while (true) {
            val i = input.decodeElementIndex(desc)
            // Index 0 is the only element accepted here. Any other index apart from -1 throws
            // SerializationException.
            when (i) {
                -1 -> break@inputLoop
                0 -> { isRegistrationEnabled = input.decodeBooleanElement(desc, 0); b = b or 1 }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        input.endStructure(desc)
        // An absent element is passed as false, and the mask of 0 records that it was not read.
        return UserRegistrationConfig(b, isRegistrationEnabled ?: false)
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(Boolean.serializer())
    }
}
