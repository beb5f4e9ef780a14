// Stands in for a log of the messaging SDK's in-app controller (in no file).
package inapp

import app.campaign.Campaign

internal class PayloadLogMessage(private val controller: InAppController, private val payload: Campaign, private val kind: Int) :
    () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "InApp_9.1.0_InAppController onInAppShown() : ${payload.campaignId}"
        1 -> "InApp_9.1.0_InAppController scheduleInApp(): Add campaignId: ${payload.campaignId} to scheduled in-app cache"
        else -> "InApp_9.1.0_InAppController scheduleInApp(): ${payload.campaignId}"
    }
}
