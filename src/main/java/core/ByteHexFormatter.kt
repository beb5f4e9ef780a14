/*
 * Formats one byte as at least two lowercase hex digits, so 10 becomes "0a".
 */
package core

internal object ByteHexFormatter : Function1<Byte, String> {
    override fun invoke(value: Byte): String = String.format("%02x", value)
}
