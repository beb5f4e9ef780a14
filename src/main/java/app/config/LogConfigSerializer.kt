package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LogConfigSerializer : GeneratedSerializer<LogConfig> {
    /**
     * Both elements are optional, at indices 0 and 1, matching childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.LogConfig", this, 2).apply {
            addElement("level", true)
            addElement("isEnabledForReleaseBuild", true)
        }

    override fun serialize(encoder: Encoder, value: LogConfig) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        
        val default = LogConfig.Companion
        // optional elements are written only when they differ from the default or the format asks for defaults
        if (output.i(desc) || obj.level != 3) (output as AbstractEncoder).v(0, obj.level, desc)
        if (output.i(desc) || obj.isEnabledForReleaseBuild != false) (output as AbstractEncoder).encodeBooleanElement(desc, 1, obj.isEnabledForReleaseBuild)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): LogConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // Bit 1 marks level and bit 2 marks isEnabledForReleaseBuild. For example, input holding
        // only the flag gives b = 2.
        var b = 0
        var level: Int? = null
        var isEnabledForReleaseBuild: Boolean? = null
    inputLoop@ while (true) {
            // Elements may come in any order. A repeated key overwrites the earlier value.
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                0 -> { level = input.decodeIntElement(desc, 0); b = b or 1 }
                1 -> { isEnabledForReleaseBuild = input.decodeBooleanElement(desc, 1); b = b or 2 }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(desc)
        // An absent level is passed as 0 and an absent flag as false, each with its bit clear, so
        // b is what shows they were missing.
        return LogConfig(b, level ?: 0, isEnabledForReleaseBuild ?: false)
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(IntSerializer, BooleanSerializer)
    }

    override fun b() {
    }
}
