/*
 * Formats one byte as two lowercase hex digits, e.g. 10 gives "0a".
 */
package core.internal

import kotlin.jvm.internal.Lambda

internal object ByteToHexFormatter : Lambda<String?>(1), Function1<Byte, String?> {
    override operator fun invoke(value: Byte) = java.lang.String.format("%02x", value)
}
