/*
 * Builds a log line that holds two caller texts for copyText(), setUserAttributeDate() or sms(),
 * chosen by id.
 */
package app.inapp.js


// id selects which JavaScript bridge call the log line describes
class JsTwoTextLogger(
    private val payload: HtmlJavaScriptInterface,
    private val text1: String?,
    private val text2: String?,
    private val id: Int,
) : Function0<String> {

    override fun invoke(): String {
        // Every id other than 0 and 1 gives the sms() line, and null texts print as null.
        return when (id) {
            0 -> "InApp_9.1.0_HtmlJavaScriptInterface copyText() : text to copy: $text1, message: $text2"
            1 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserAttributeDate() : name: $text1, iso date: $text2"
            else -> "InApp_9.1.0_HtmlJavaScriptInterface sms() : mobile number: $text1, message: $text2"
        }
    }
}
