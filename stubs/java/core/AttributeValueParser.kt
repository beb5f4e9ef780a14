package core

import java.util.Date

// Stand-in for the messaging SDK's ISO-8601 date reader (the SDK is not served by any registry);
// only the member the app calls.
object AttributeValueParser {

    /** The date of ISO-8601 text; text that is not such a date throws IllegalArgumentException. */
    @JvmStatic
    fun parse(text: String): Date =
        IsoDates.parse(text) ?: throw IllegalArgumentException("Not an ISO-8601 date: $text")
}
