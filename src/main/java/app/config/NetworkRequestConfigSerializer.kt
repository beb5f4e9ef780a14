package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkRequestConfigSerializer : GeneratedSerializer<NetworkRequestConfig> {
    /**
     * Element order fixes indices 0 to 2 here and in childSerializers. All three are marked
     * non-optional in the descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkRequestConfig", this, 3).apply {
            addElement("networkDataSecurityConfig", false)
            addElement("networkAuthorizationConfig", false)
            addElement("shouldCacheConnection", false)
        }

    override fun serialize(encoder: Encoder, value: NetworkRequestConfig) {
        val obj = value
        val desc = descriptor
        // Each write casts to AbstractEncoder, so a format whose composite encoder is not one
        // fails with ClassCastException at the first element.
        val output = encoder.beginStructure(desc)
        
        val default = NetworkRequestConfig.Companion
        (output as AbstractEncoder).encodeSerializableElement(desc, 0, NetworkDataSecurityConfigSerializer, obj.networkDataSecurityConfig)
        (output as AbstractEncoder).encodeSerializableElement(desc, 1, NetworkAuthorizationConfigSerializer, obj.networkAuthorizationConfig)
        (output as AbstractEncoder).encodeBooleanElement(desc, 2, obj.shouldCacheConnection)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): NetworkRequestConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // Bits 1, 2 and 4 track elements 0, 1 and 2. For example, input with only
        // shouldCacheConnection gives b = 4.
        var b = 0
        var networkDataSecurityConfig: NetworkDataSecurityConfig? = null
        var networkAuthorizationConfig: NetworkAuthorizationConfig? = null
        var shouldCacheConnection: Boolean? = null
    inputLoop@ while (true) {
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                // The value decoded so far is passed back as previousValue, so a repeated key
                // reaches the nested serializer together with the earlier result.
                0 -> { networkDataSecurityConfig = input.decodeSerializableElement(desc, 0, NetworkDataSecurityConfigSerializer, networkDataSecurityConfig); b = b or 1 }
                1 -> { networkAuthorizationConfig = input.decodeSerializableElement(desc, 1, NetworkAuthorizationConfigSerializer, networkAuthorizationConfig); b = b or 2 }
                2 -> { shouldCacheConnection = input.decodeBooleanElement(desc, 2); b = b or 4 }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(desc)
        // A missing nested config is passed as null and a missing flag as false, each with its bit
        // clear in b.
        return NetworkRequestConfig(b, networkDataSecurityConfig, networkAuthorizationConfig, shouldCacheConnection ?: false)
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(NetworkDataSecurityConfigSerializer, NetworkAuthorizationConfigSerializer, BooleanSerializer)
    }

    override fun b() {
    }
}
