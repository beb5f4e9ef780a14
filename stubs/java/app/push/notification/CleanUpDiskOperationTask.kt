// Stands in for the messaging SDK's push clean-up job (its push-base module is in no file), which
// NotificationHandler queues on the instance's task handler when it takes a push.
package app.push.notification

import android.content.Context
import app.pool.PendingTask
import app.push.CampaignData

/** Forgets the shown campaigns stored more than 30 days ago. */
class CleanUpDiskOperationTask(handler: NotificationHandler, context: Context, campaign: CampaignData) :
    PendingTask("PUSH_CLEAN_UP", false, Runnable {
        CreateAddressCoroutine.getRepository(context, handler.sdkInstance)
            .deleteCampaignsSavedBefore(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000)
    }) {

    constructor(context: Context, handler: NotificationHandler, campaign: CampaignData) : this(handler, context, campaign)
}
