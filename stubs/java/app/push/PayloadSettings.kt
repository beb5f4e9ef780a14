// Stands in for the messaging SDK's push display settings (see CampaignData.kt), which the payload
// parser reads from the payload's "moeFeatures".
package app.push

import app.accessibility.AccessibilityData

class PayloadSettings(
    val msgTag: String,
    val ignoreInbox: Boolean,
    val pushToInbox: Boolean,
    val isRichPush: Boolean,
    val isPersistent: Boolean,
    val dismissOnClick: Boolean,
    /** Epoch seconds after which the notification goes away, or -1. */
    val autoDismissTime: Long,
    val isMultipleNotificationEnabled: Boolean,
    val largeIconUrl: String,
    val hasHtmlText: Boolean,
    val groupKey: String?,
    /** The tag a campaign and its reminders share ("nId"), or null. */
    val notificationTag: String?,
    val summaryAccessibility: AccessibilityData?
) {
    /** True for a campaign whose receipt alone is tracked; the parser shows every campaign. */
    var skipDisplay = false

    /** The id under which the campaign is being processed; the parser sets none. */
    var processingId: String? = null
}
