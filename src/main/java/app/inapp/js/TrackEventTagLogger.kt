package app.inapp.js


// id 0 logs for trackEvent(), any other id for trackRating()
class TrackEventTagLogger(
    private val payload: HtmlJavaScriptInterface,
    private val id: Int,
) : Function0<String> {

    /**
     * Prefix only, ending in ': '; no event name or payload is included.
     */
    override fun invoke(): String {
        return when (id) {
            0 -> "InApp_9.1.0_HtmlJavaScriptInterface trackEvent() : "
            else -> "InApp_9.1.0_HtmlJavaScriptInterface trackRating() : "
        }
    }
}
