// Stands in for the serialization library's polymorphic serializer in the form inapp/MiscLogger builds it (its
// descriptor and the module that resolves the subclasses); the library's own class takes a base class instead.
package sequence

import app.sequence.ElementDescriptor
import kotlinx.serialization.modules.SerializersModule

/** Serializes values of an open hierarchy, described by [descriptor], with the subclasses of [serializersModule]. */
class PolymorphicSerializer(val descriptor: ElementDescriptor, val serializersModule: SerializersModule)
