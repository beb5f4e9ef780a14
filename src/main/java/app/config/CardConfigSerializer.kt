/*
 * Converts CardConfig to and from any kotlinx.serialization format as a four-element structure:
 * two Int elements, then a String, then a Boolean. The descriptor fixes element indices 0 to 3,
 * and serialize, deserialize and childSerializers all follow that same order. serialize opens a
 * structure, writes the elements by index and closes it. deserialize reads indices until the
 * decoder reports the end, records each index it sees as a bit in a mask, and passes that mask
 * with the values to the CardConfig constructor.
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
object CardConfigSerializer : GeneratedSerializer<CardConfig> {
    /**
     * The position of each entry is its element index, so reordering these lines must be matched
     * in serialize, deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.config.CardConfig") {
            element("cardPlaceHolderImage", Int.serializer().descriptor, isOptional = true)
            element("inboxEmptyImage", Int.serializer().descriptor, isOptional = true)
            element("cardsDateFormat", String.serializer().descriptor, isOptional = false)
            element("isSwipeRefreshEnabled", Boolean.serializer().descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: CardConfig) {
        val obj = value
        val desc = descriptor
        // Every element is written through the composite encoder returned by beginStructure.
        val output = encoder.beginStructure(desc)
        
        // optional elements are written only when they differ from the default or the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || obj.cardPlaceHolderImage != -1) output.encodeIntElement(desc, 0, obj.cardPlaceHolderImage)
        if (output.shouldEncodeElementDefault(desc, 1) || obj.inboxEmptyImage != -1) output.encodeIntElement(desc, 1, obj.inboxEmptyImage)
        // The String and Boolean elements are not marked optional, so they are written on every
        // call.
        output.encodeStringElement(desc, 2, obj.cardsDateFormat)
        output.encodeBooleanElement(desc, 3, obj.isSwipeRefreshEnabled)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): CardConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // b gets bit 1 shl index for each element read. If only indices 0 and 2 arrive, b becomes
        // 1 or 4 = 5.
        var b = 0
        var cardPlaceHolderImage: Int? = null
        var inboxEmptyImage: Int? = null
        var cardsDateFormat: String? = null
        var isSwipeRefreshEnabled: Boolean? = null
    inputLoop@ while (true) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop. Any
            // index above 3 throws SerializationException.
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                // If an index is repeated, the later value replaces the earlier one and its bit
                // stays set.
                0 -> { cardPlaceHolderImage = input.decodeIntElement(desc, 0); b = b or 1 }
                1 -> { inboxEmptyImage = input.decodeIntElement(desc, 1); b = b or 2 }
                2 -> { cardsDateFormat = input.decodeStringElement(desc, 2); b = b or 4 }
                3 -> { isSwipeRefreshEnabled = input.decodeBooleanElement(desc, 3); b = b or 8 }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        input.endStructure(desc)
        // The two Ints fall back to 0 and the Boolean to false when absent. cardsDateFormat stays
        // null if index 2 never arrived. The mask is passed as the first argument.
        return CardConfig(b, cardPlaceHolderImage ?: 0, inboxEmptyImage ?: 0, cardsDateFormat, isSwipeRefreshEnabled ?: false)
    }

    /**
     * Listed in the same order as the descriptor elements, index 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(Int.serializer(), Int.serializer(), String.serializer(), Boolean.serializer())
    }
}
