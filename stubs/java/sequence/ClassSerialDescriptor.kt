// Stands in for the serialization library's class descriptor (internal there), over the tree's descriptor types
// (app/sequence); what inapp/MiscLogger and SdkUtils' descriptor helpers read.
package sequence

import app.sequence.DescriptorKind
import app.sequence.ElementDescriptor

/** A descriptor named [serialName] of [kind], with its elements (by name and descriptor) and [typeParameters]. */
class ClassSerialDescriptor(
    private val serialName: String,
    private val kind: DescriptorKind,
    private val elementNames: List<String>,
    private val elementDescriptors: List<ElementDescriptor>,
    val typeParameters: Array<ElementDescriptor>
) : ElementDescriptor {

    override fun getName(): String = serialName

    override fun size(): Int = elementNames.size

    override fun getNameAt(index: Int): String = elementNames[index]

    override fun getOwner(): DescriptorKind = kind

    override fun isNullable(): Boolean = false

    override fun indexOfName(name: String): Int = elementNames.indexOf(name)

    override fun isInline(): Boolean = false

    override fun getAnnotations(): MutableList<Any?> = mutableListOf()

    override fun getElementAt(index: Int): ElementDescriptor = elementDescriptors[index]

    override fun getAnnotationsAt(index: Int): MutableList<Any?> = mutableListOf()

    override fun isNullableAt(index: Int): Boolean = elementDescriptors[index].isNullable

    override fun toString(): String = elementNames.joinToString(", ", "$serialName(", ")")
}
