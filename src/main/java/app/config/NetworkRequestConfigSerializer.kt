/*
 * Converts NetworkRequestConfig to and from a kotlinx.serialization structure with three elements.
 * The first two are nested objects handled by the serializers of NetworkDataSecurityConfig and
 * NetworkAuthorizationConfig, and the third is a Boolean. serialize hands each nested value to its
 * serializer through encodeSerializableElement, so the nested structures are written inside this
 * one. deserialize reads indices in decoder order, delegates the nested elements the same way, and
 * builds the result from a seen-bits mask and the decoded values.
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
object NetworkRequestConfigSerializer : GeneratedSerializer<NetworkRequestConfig> {
    /**
     * The nested descriptors come from the same serializer() calls used in serialize, deserialize
     * and childSerializers, so all four places agree on the element types.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.config.NetworkRequestConfig") {
            element("networkDataSecurityConfig", NetworkDataSecurityConfig.serializer().descriptor, isOptional = false)
            element("networkAuthorizationConfig", NetworkAuthorizationConfig.serializer().descriptor, isOptional = false)
            element("shouldCacheConnection", Boolean.serializer().descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: NetworkRequestConfig) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        
        (output as AbstractEncoder).encodeSerializableElement(desc, 0, NetworkDataSecurityConfig.serializer(), obj.networkDataSecurityConfig)
        (output as AbstractEncoder).encodeSerializableElement(desc, 1, NetworkAuthorizationConfig.serializer(), obj.networkAuthorizationConfig)
        (output as AbstractEncoder).encodeBooleanElement(desc, 2, obj.shouldCacheConnection)
        // endStructure closes this outer structure only after both nested structures and the
        // Boolean have been written.
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): NetworkRequestConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // Bits 1, 2 and 4 mark the two nested configs and shouldCacheConnection.
        var b = 0
        var networkDataSecurityConfig: NetworkDataSecurityConfig? = null
        var networkAuthorizationConfig: NetworkAuthorizationConfig? = null
        var shouldCacheConnection: Boolean? = null
    inputLoop@ while (true) {
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                // The local's current value is passed as the previousValue argument of
                // decodeSerializableElement. It is null the first time index 0 is seen.
                0 -> { networkDataSecurityConfig = input.decodeSerializableElement(desc, 0, NetworkDataSecurityConfig.serializer(), networkDataSecurityConfig); b = b or 1 }
                1 -> { networkAuthorizationConfig = input.decodeSerializableElement(desc, 1, NetworkAuthorizationConfig.serializer(), networkAuthorizationConfig); b = b or 2 }
                2 -> { shouldCacheConnection = input.decodeBooleanElement(desc, 2); b = b or 4 }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        input.endStructure(desc)
        // If index 0 or 1 never arrives, null is passed for that nested config, and an absent
        // shouldCacheConnection becomes false. When only index 2 is read, b is 4.
        return NetworkRequestConfig(b, networkDataSecurityConfig, networkAuthorizationConfig, shouldCacheConnection ?: false)
    }

    /**
     * Order matches the descriptor: index 0, then 1, then 2.
     */
    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(NetworkDataSecurityConfig.serializer(), NetworkAuthorizationConfig.serializer(), Boolean.serializer())
    }
}
