/*
 * Produces one log line listing every trackEvent() argument in order: the event name, three
 * attribute JSON strings and two flags. Null strings appear as null and the flags as true or
 * false. The text is assembled only when invoke() runs.
 */
package app.inapp.js


class TrackEventLogger(
    private val payload: HtmlJavaScriptInterface,
    private val eventName: String?,
    private val generalAttrJson: String?,
    private val locationAttrJson: String?,
    private val dateAttrJson: String?,
    private val isNonInteractive: Boolean,
    private val shouldAttachCampaignMeta: Boolean,
) : Function0<String> {

    override fun invoke(): String {
        return "InApp_9.1.0_HtmlJavaScriptInterface trackEvent() : eventName: $eventName, " +
                "generalAttrJson: $generalAttrJson, " +
                "locationAttrJson: $locationAttrJson, " +
                "dateAttrJson: $dateAttrJson, " +
                "isNonInteractive: $isNonInteractive, " +
                "shouldAttachCampaignMeta: $shouldAttachCampaignMeta"
    }
}
