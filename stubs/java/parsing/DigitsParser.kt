// Stands in for kotlinx-datetime's number-span parser (kotlinx.datetime.internal.format.parser
// .NumberSpanParserOperation, internal to the library, so no caller outside it may name it), whose
// "too few digits" message app/push/notification/DynamicLogMessage's last kind copies: what the
// parser expects to read, which its creator gives.
package parsing

class DigitsParser(private val expected: String) {

    fun value(): String = expected
}
