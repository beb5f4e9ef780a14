/*
 * Converts NotificationConfig to and from a kotlinx.serialization structure of seven required
 * elements: three Ints followed by four Booleans. serialize writes every element, in index order 0
 * to 6, between beginStructure and endStructure. deserialize takes indices in whatever order the
 * decoder reports them, keeps each value in a nullable local, and sets bit 1 shl index in b for
 * each one read. The mask and the values are then passed to the NotificationConfig constructor,
 * with 0 or false used for any element that did not arrive.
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
object NotificationConfigSerializer : GeneratedSerializer<NotificationConfig> {
    /**
     * The order of these seven entries fixes the indices 0 to 6 used by the write calls, the read
     * branches and childSerializers.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.moengage.core.config.NotificationConfig") {
            element("smallIcon", Int.serializer().descriptor, isOptional = false)
            element("largeIcon", Int.serializer().descriptor, isOptional = false)
            element("notificationColor", Int.serializer().descriptor, isOptional = false)
            element("isMultipleNotificationInDrawerEnabled", Boolean.serializer().descriptor, isOptional = false)
            element("isBuildingBackStackEnabled", Boolean.serializer().descriptor, isOptional = false)
            element("isLargeIconDisplayEnabled", Boolean.serializer().descriptor, isOptional = false)
            element("isDirectPostingForHeadsUpEnabled", Boolean.serializer().descriptor, isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: NotificationConfig) {
        val obj = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        
        (output as AbstractEncoder).encodeIntElement(desc, 0, obj.smallIcon)
        (output as AbstractEncoder).encodeIntElement(desc, 1, obj.largeIcon)
        (output as AbstractEncoder).encodeIntElement(desc, 2, obj.notificationColor)
        (output as AbstractEncoder).encodeBooleanElement(desc, 3, obj.isMultipleNotificationInDrawerEnabled)
        (output as AbstractEncoder).encodeBooleanElement(desc, 4, obj.isBuildingBackStackEnabled)
        (output as AbstractEncoder).encodeBooleanElement(desc, 5, obj.isLargeIconDisplayEnabled)
        (output as AbstractEncoder).encodeBooleanElement(desc, 6, obj.isDirectPostingForHeadsUpEnabled)
        // All seven elements are written unconditionally before the structure is closed, so the
        // output carries the full set on every call.
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): NotificationConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        input.decodeSequentially()
        
        // The bits run from 1 for smallIcon up to 64 for isDirectPostingForHeadsUpEnabled. Reading
        // all seven gives b = 127, and reading only the three Ints gives b = 7.
        var b = 0
        var smallIcon: Int? = null
        var largeIcon: Int? = null
        var notificationColor: Int? = null
        var isMultipleNotificationInDrawerEnabled: Boolean? = null
        var isBuildingBackStackEnabled: Boolean? = null
        var isLargeIconDisplayEnabled: Boolean? = null
        var isDirectPostingForHeadsUpEnabled: Boolean? = null
    inputLoop@ while (true) {
            // -1 ends the loop, and any index outside 0 to 6 throws SerializationException. A
            // repeated index replaces the earlier value without changing b.
            val i = input.decodeElementIndex(desc)
            when (i) {
                -1 -> break@inputLoop
                0 -> { smallIcon = input.decodeIntElement(desc, 0); b = b or 1 }
                1 -> { largeIcon = input.decodeIntElement(desc, 1); b = b or 2 }
                2 -> { notificationColor = input.decodeIntElement(desc, 2); b = b or 4 }
                3 -> { isMultipleNotificationInDrawerEnabled = input.decodeBooleanElement(desc, 3); b = b or 8 }
                4 -> { isBuildingBackStackEnabled = input.decodeBooleanElement(desc, 4); b = b or 16 }
                5 -> { isLargeIconDisplayEnabled = input.decodeBooleanElement(desc, 5); b = b or 32 }
                6 -> { isDirectPostingForHeadsUpEnabled = input.decodeBooleanElement(desc, 6); b = b or 64 }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        input.endStructure(desc)
        // Each missing Int becomes 0 and each missing Boolean becomes false. No element is checked
        // for presence before the constructor is called.
        return NotificationConfig(b, smallIcon ?: 0, largeIcon ?: 0, notificationColor ?: 0, isMultipleNotificationInDrawerEnabled ?: false, isBuildingBackStackEnabled ?: false, isLargeIconDisplayEnabled ?: false, isDirectPostingForHeadsUpEnabled ?: false)
    }

    /**
     * Three Int serializers followed by four Boolean serializers, matching the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer())
    }
}
