// Stands in for the serialization library's JSON token reader (internal there); what inapp/MiscLogger reads.
package parser

/** The tokens of [reader]'s text. */
class Token(private val reader: Reader) {

    /** The text that is left to read. */
    fun peekContentToString(): String = reader.buffer.substring(reader.position)
}
