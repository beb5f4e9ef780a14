/*
 * Holds a string tagged with an integer kind, made either by Base64-encoding bytes as kind 0 or
 * from given text and kind. The kind decides how toString renders it, and appendJoined uses the
 * text as the separator between the items it writes.
 */
package app.crypto

import java.io.IOException
import java.util.AbstractCollection
import java.util.Base64
import java.util.Objects

class EncodedText {
    val kind: Int
    val text: String

    constructor(bytes: ByteArray) {
        this.kind = 0
        // Base64 output is all ASCII, so decoding it as US_ASCII loses nothing; for example, bytes
        // 1, 2, 3 give "AQID".
        this.text = String(Base64.getEncoder().encode(bytes), Charsets.US_ASCII)
    }

    constructor(text: String, kind: Int) {
        this.kind = kind
        this.text = text
    }

    override fun toString(): String {
        return when (this.kind) {
            2 -> "DismissCta(text='${this.text}')"
            0 -> this.text
            else -> super.toString()
        }
    }

    // Appends the items to the builder, separated by text
    fun appendJoined(builder: StringBuilder, collection: AbstractCollection<*>) {
        val iterator = collection.iterator()
        try {
            if (iterator.hasNext()) {
                // A null element throws NullPointerException, and an empty collection appends
                // nothing.
                val first = Objects.requireNonNull(iterator.next())
                builder.append(if (first is CharSequence) first else first.toString())
                while (iterator.hasNext()) {
                    builder.append(this.text as CharSequence)
                    val next = Objects.requireNonNull(iterator.next())
                    builder.append(if (next is CharSequence) next else next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }
}
