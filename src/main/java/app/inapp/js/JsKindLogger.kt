/*
 * Turns a numeric id into a fixed prefix naming one HtmlJavaScriptInterface method. It is returned
 * through Function0, so the text is produced only when invoke() is called. Ids 0 to 28 each have
 * their own branch. Any id outside that range, negative ones included, gets the same
 * trackDismiss() text as id 28. Each prefix ends in " : " with nothing after it, so it works as a
 * header for whatever is logged with it.
 */
package app.inapp.js


// id selects which JavaScript bridge call the log line describes
class JsKindLogger(
    private val payload: HtmlJavaScriptInterface,
    private val id: Int,
) : Function0<String> {

    /**
     * The result depends only on id, so the same instance always returns the same string.
     */
    override fun invoke(): String {
        return when (id) {
            0 -> "InApp_9.1.0_HtmlJavaScriptInterface call() : "
            1 -> "InApp_9.1.0_HtmlJavaScriptInterface copyText() : "
            2 -> "InApp_9.1.0_HtmlJavaScriptInterface customAction() : "
            3 -> "InApp_9.1.0_HtmlJavaScriptInterface dismissMessage() : "
            4 -> "InApp_9.1.0_HtmlJavaScriptInterface navigateToNotificationSettings() : "
            // Ids 4 and 5 give identical text, so the two cannot be told apart from the output
            // alone.
            5 -> "InApp_9.1.0_HtmlJavaScriptInterface navigateToNotificationSettings() : "
            6 -> "InApp_9.1.0_HtmlJavaScriptInterface navigateToScreen() : "
            7 -> "InApp_9.1.0_HtmlJavaScriptInterface openDeepLink() : "
            8 -> "InApp_9.1.0_HtmlJavaScriptInterface openRichLanding() : "
            9 -> "InApp_9.1.0_HtmlJavaScriptInterface openWebURL() : "
            10 -> "InApp_9.1.0_HtmlJavaScriptInterface requestNotificationPermission() : "
            // Ids 10 and 11 also return the same requestNotificationPermission() prefix.
            11 -> "InApp_9.1.0_HtmlJavaScriptInterface requestNotificationPermission() : "
            12 -> "InApp_9.1.0_HtmlJavaScriptInterface setAlias() : "
            13 -> "InApp_9.1.0_HtmlJavaScriptInterface setBirthDate() : "
            14 -> "InApp_9.1.0_HtmlJavaScriptInterface setEmailId() : "
            15 -> "InApp_9.1.0_HtmlJavaScriptInterface setFirstName() : "
            16 -> "InApp_9.1.0_HtmlJavaScriptInterface setGender() : "
            17 -> "InApp_9.1.0_HtmlJavaScriptInterface setLastName() : "
            18 -> "InApp_9.1.0_HtmlJavaScriptInterface setMobileNumber() : "
            19 -> "InApp_9.1.0_HtmlJavaScriptInterface setUniqueId() : "
            20 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserAttribute() : "
            21 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserAttributeDate() : "
            22 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserAttributeLocation() : "
            23 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserLocation() : "
            24 -> "InApp_9.1.0_HtmlJavaScriptInterface setUserName() : "
            25 -> "InApp_9.1.0_HtmlJavaScriptInterface share() : "
            26 -> "InApp_9.1.0_HtmlJavaScriptInterface sms() : "
            27 -> "InApp_9.1.0_HtmlJavaScriptInterface trackClick() : "
            // Id 28 and the else branch share their text, so an id of 29 or -1 also yields the
            // trackDismiss() prefix.
            28 -> "InApp_9.1.0_HtmlJavaScriptInterface trackDismiss() : "
            else -> "InApp_9.1.0_HtmlJavaScriptInterface trackDismiss() : "
        }
    }
}
