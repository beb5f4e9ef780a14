// Stands in for the serialization library's JSON reader (internal there); what inapp/MiscLogger reads.
package parser

/** Reads the JSON text [buffer]; [position] is the index of the next character to read. */
class Reader(val buffer: String) {
    var position: Int = 0
}
