// Stands in for the messaging SDK's merged log message (src/main/java/app/push/notification/DynamicLogMessage.kt),
// most of whose owners live in SDK modules the tree doesn't hold; this keeps the kinds that are still used.
package app.push.notification

import android.os.Bundle

/** Builds the log message selected by [type] from [owner] and [argument], only when invoked. */
internal class DynamicLogMessage(
    private val type: Int,
    private val owner: Any,
    private val argument: Any
) : Function0<String> {

    override fun invoke(): String = when (type) {
        7 -> "RichPush handleProgressUpdateAction(): " + (argument as Bundle).getString("gcm_campaign_id")
        19 -> "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : processing event $argument"
        else -> "$owner : $argument"
    }
}
