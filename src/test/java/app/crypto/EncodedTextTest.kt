/*
 * Checks EncodedText's string forms and its join. A byte array prints as Base64 text, and
 * appendJoined writes the items with the text between them; a null item throws after the items
 * before it and their separators are already in the builder.
 */
package app.crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EncodedTextTest {

    @Test
    fun bytesAreKeptAsBase64Text() {
        assertEquals("aGk=", EncodedText("hi".toByteArray()).toString())
        assertEquals("DismissCta(text='Close')", EncodedText("Close", 2).toString())
    }

    @Test
    fun joinsItemsWithTheTextBetweenThem() {
        val builder = StringBuilder()
        EncodedText(", ", 0).appendJoined(builder, java.util.ArrayList(listOf("a", 1, "c")))
        assertEquals("a, 1, c", builder.toString())
    }

    @Test
    fun nullItemStopsTheJoinAfterTheItemsBeforeIt() {
        val builder = StringBuilder()
        assertThrows(NullPointerException::class.java) {
            EncodedText("-", 0).appendJoined(builder, java.util.ArrayList(listOf("a", null, "c")))
        }
        // The builder keeps "a-", so a failed join leaves its partial output behind.
        assertEquals("a-", builder.toString())
    }
}
