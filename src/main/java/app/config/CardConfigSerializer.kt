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
import kotlinx.serialization.internal.StringSerializer

object CardConfigSerializer : GeneratedSerializer<CardConfig> {
    /**
     * Element order fixes indices 0 to 3 used in serialize, deserialize and childSerializers. The
     * true flag marks only the two image ids as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.CardConfig", this, 4).apply {
            addElement("cardPlaceHolderImage", true)
            addElement("inboxEmptyImage", true)
            addElement("cardsDateFormat", false)
            addElement("isSwipeRefreshEnabled", false)
        }

    override fun serialize(encoder: Encoder, value: CardConfig) {
        val obj = value
        val desc = descriptor
        // Every element write casts to AbstractEncoder, so a format whose composite encoder is not
        // one fails with ClassCastException at the first element.
        val output = encoder.beginStructure(desc)
        
        val default = CardConfig.Companion
        // optional elements are written only when they differ from the default or the format asks for defaults
        if (output.i(desc) || obj.cardPlaceHolderImage != -1) (output as AbstractEncoder).v(0, obj.cardPlaceHolderImage, desc)
        if (output.i(desc) || obj.inboxEmptyImage != -1) (output as AbstractEncoder).v(1, obj.inboxEmptyImage, desc)
        (output as AbstractEncoder).encodeStringElement(desc, 2, obj.cardsDateFormat)
        (output as AbstractEncoder).encodeBooleanElement(desc, 3, obj.isSwipeRefreshEnabled)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): CardConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // Bit n of b is set when element n is read. For example, input holding only
        // cardsDateFormat and isSwipeRefreshEnabled gives 4 or 8 = 12.
        var b = 0
        var cardPlaceHolderImage: Int? = null
        var inboxEmptyImage: Int? = null
        var cardsDateFormat: String? = null
        var isSwipeRefreshEnabled: Boolean? = null
    inputLoop@ while (true) {
            // Elements may arrive in any order. A repeated element overwrites the earlier value
            // and leaves its bit set.
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                0 -> { cardPlaceHolderImage = input.decodeIntElement(desc, 0); b = b or 1 }
                1 -> { inboxEmptyImage = input.decodeIntElement(desc, 1); b = b or 2 }
                2 -> { cardsDateFormat = input.decodeStringElement(desc, 2); b = b or 4 }
                3 -> { isSwipeRefreshEnabled = input.decodeBooleanElement(desc, 3); b = b or 8 }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(desc)
        // Absent elements are passed as 0, null or false with their bit clear, so only b separates
        // a missing value from one read as 0 or false.
        return CardConfig(b, cardPlaceHolderImage ?: 0, inboxEmptyImage ?: 0, cardsDateFormat, isSwipeRefreshEnabled ?: false)
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(IntSerializer, IntSerializer, StringSerializer, BooleanSerializer)
    }

    override fun b() {
    }
}
