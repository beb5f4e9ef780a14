package app.config2

import app.config32.AnyValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so serialized data keeps this type name even if the class moves
 * package.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.Attribute")
public data class Attribute(
    val name: String,
    @Serializable(with = AnyValueSerializer::class)
    val value: Any,
    val attributeType: DataCategory
) {

    /** A general attribute whose value is the payload of its properties; the name must be given. */
    constructor(name: String?, value: Any) : this(name!!, value, DataCategory.GENERAL)

    // Array values are printed by their content instead of their identity.
    override fun toString(): String {
        // contentToString is shallow, so arrays nested inside an array still print by identity.
        val valueString = when (value) {
            is FloatArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        return "Attribute(name='$name', value=$valueString, attributeType=$attributeType)"
    }
}
