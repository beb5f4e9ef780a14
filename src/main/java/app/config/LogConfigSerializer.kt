/*
 * Converts LogConfig to and from a kotlinx.serialization structure with an Int level at index 0
 * and a Boolean at index 1, both marked optional. serialize may omit either element, depending on
 * its value and on the format's shouldEncodeElementDefault answer. deserialize therefore copes
 * with either element being absent. It records the indices it sees as bits in b and passes b with
 * the values to the LogConfig constructor.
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
object LogConfigSerializer : GeneratedSerializer<LogConfig> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.config.LogConfig") {
            element("level", Int.serializer().descriptor, isOptional = true)
            element("isEnabledForReleaseBuild", Boolean.serializer().descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: LogConfig) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        
        // optional elements are written only when they differ from the default or the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || obj.level != 3) (output as AbstractEncoder).encodeIntElement(desc, 0, obj.level)
        if (output.shouldEncodeElementDefault(desc, 1) || obj.isEnabledForReleaseBuild != false) (output as AbstractEncoder).encodeBooleanElement(desc, 1, obj.isEnabledForReleaseBuild)
        // For example, with level 3, isEnabledForReleaseBuild false and a format that does not
        // encode defaults, neither element is written, and an empty structure is closed here.
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): LogConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // Bit 1 marks level and bit 2 marks isEnabledForReleaseBuild. Reading only level gives b =
        // 1, and reading both gives 3.
        var b = 0
        var level: Int? = null
        var isEnabledForReleaseBuild: Boolean? = null
    inputLoop@ while (true) {
            // -1 ends the loop, and any index other than 0 or 1 throws SerializationException.
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                0 -> { level = input.decodeIntElement(desc, 0); b = b or 1 }
                1 -> { isEnabledForReleaseBuild = input.decodeBooleanElement(desc, 1); b = b or 2 }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        input.endStructure(desc)
        // An absent level becomes 0 and an absent flag becomes false before reaching the
        // constructor.
        return LogConfig(b, level ?: 0, isEnabledForReleaseBuild ?: false)
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(Int.serializer(), Boolean.serializer())
    }
}
