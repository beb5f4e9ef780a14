// Stands in for the serialization library's builder of a polymorphic serializer (internal there); what
// inapp/MiscLogger reads.
package polymorphic

import app.sequence.ElementDescriptor
import app.sequence.KeyedNone
import kotlinx.serialization.modules.SerializersModule
import sequence.ClassSerialDescriptor

/** Builds the serializer of the open hierarchy of [baseClassName], whose subclasses [serializersModule] holds. */
class PolymorphicBuilder(val baseClassName: String, val serializersModule: SerializersModule) {

    /** The descriptor of the hierarchy's base class, with no elements. */
    fun polymorphicSerializerLazyDescriptor(): ElementDescriptor =
        ClassSerialDescriptor(baseClassName, KeyedNone.INSTANCE, emptyList(), emptyList(), emptyArray())
}
