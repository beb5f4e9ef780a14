// Stands in for the messaging SDK's push background jobs (its push-base module is in no file).
package app.push.notification

import android.content.Context
import android.os.Bundle

/**
 * Kind 0 shows a push taken in the background through [handler]; kind 1 marks a shown push as
 * delivered, which only the SDK's server (not served) records, so it is logged.
 */
class WorkTask(
    private val handler: NotificationHandler,
    private val context: Context?,
    private val payload: Bundle,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0) {
            context?.let { handler.handlePushPayload(it, payload) }
        } else {
            handler.sdkInstance.logger.log { "PushBase_9.1.0_NotificationHandler markDelivered() : ${payload.getString("gcm_campaign_id")}" }
        }
    }
}
