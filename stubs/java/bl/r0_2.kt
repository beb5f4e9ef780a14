// Stands in for the messaging SDK's log messages of the delayed in-app show (in no file), which
// app/work/DeferredTask logs by kind.
package bl

import app.campaign.Campaign

class r0_2(private val payload: Campaign, private val kind: Int) : () -> String {

    override fun invoke(): String = when (kind) {
        3 -> "InApp_9.1.0_ShowDelayedInApp run() : showing delayed campaign ${payload.campaignId}"
        4 -> "InApp_9.1.0_ShowDelayedInApp run() : in-apps can't be shown now, ${payload.campaignId} skipped"
        5 -> "InApp_9.1.0_ShowDelayedInApp run() : failed for ${payload.campaignId}"
        else -> "InApp_9.1.0_ShowDelayedInApp run() : done with delayed campaign ${payload.campaignId}"
    }
}
