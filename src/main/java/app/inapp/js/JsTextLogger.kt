/*
 * Formats a log line for one HtmlJavaScriptInterface method, chosen by id, with the
 * caller-supplied text placed inside it. The text is inserted only when invoke() runs, and a null
 * text appears as the word null. Ids 0 to 20 have their own wording, and any other id produces the
 * trackRating() line.
 */
package app.inapp.js


// id selects which JavaScript bridge call the log line describes
class JsTextLogger(
    private val payload: HtmlJavaScriptInterface,
    private val text: String?,
    private val id: Int,
) : Function0<String> {

    override fun invoke(): String {
        // Ids 2 to 5 are rejection messages. For example, id 3 with text "abc" gives
        // "...openDeepLink() : url: abc is invalid. Not processing."
        return when (id) {
            0 -> "InApp_9.1.0_HtmlJavaScriptInterface call() : mobile number: $text"
            1 -> "InApp_9.1.0_HtmlJavaScriptInterface customAction() : DataJson: $text"
            2 -> "InApp_9.1.0_HtmlJavaScriptInterface navigateToScreen() : screenName: $text is invalid. Not processing."
            3 -> "InApp_9.1.0_HtmlJavaScriptInterface openDeepLink() : url: $text is invalid. Not processing."
            4 -> "InApp_9.1.0_HtmlJavaScriptInterface openRichLanding() : url: $text is invalid. Not processing."
            5 -> "InApp_9.1.0_HtmlJavaScriptInterface openWebURL() : $text is invalid. Not processing."
            6 -> "InApp_9.1.0_HtmlJavaScriptInterface setAlias() : alias $text"
            7 -> "InApp_9.1.0_HtmlJavaScriptInterface setBirthDate() : birthdate: $text"
            8 -> "InApp_9.1.0_HtmlJavaScriptInterface setEmailId() : emailId: $text"
            9 -> "InApp_9.1.0_HtmlJavaScriptInterface setFirstName() : first name: $text"
            10 -> "InApp_9.1.0_HtmlJavaScriptInterface setGender() : gender: $text"
            11 -> "InApp_9.1.0_HtmlJavaScriptInterface setLastName() : last name: $text"
            12 -> "InApp_9.1.0_HtmlJavaScriptInterface setMobileNumber() : mobile number: $text"
            13 -> "InApp_9.1.0_HtmlJavaScriptInterface setUniqueId() : uniqueId: $text"
            14 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserAttribute() : userAttrJson: $text"
            15 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserAttributeLocation() : $text"
            // Ids 15 and 16 put the text straight after the colon, with no field label.
            16 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserLocation() : $text"
            17 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserName() : username: $text"
            18 -> "InApp_9.1.0_HtmlJavaScriptInterface share() : content: $text"
            19 -> "InApp_9.1.0_HtmlJavaScriptInterface trackClick() : payload: $text"
            // Any id outside 0 to 20, such as 21 or -1, passes this branch and gets the
            // trackRating() line.
            20 -> "InApp_9.1.0_HtmlJavaScriptInterface trackDismiss() : payload: $text"
            else -> "InApp_9.1.0_HtmlJavaScriptInterface trackRating() : $text"
        }
    }
}
