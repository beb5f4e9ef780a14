// Stands in for the messaging SDK's in-app display cache (in no file): the campaign on screen and those waiting.
package statecache

import android.content.Context
import android.view.View
import app.config2.SdkInstanceContext
import campaigndata.CampaignPayload
import inapp.ActivityTracker

object InAppViewUtils {

    /** The campaign shown last. */
    @Volatile
    var pendingPayload: CampaignPayload? = null

    /** The campaign shown last, under the name the configuration-change log reads. */
    val shownState: CampaignPayload?
        get() = pendingPayload

    /** The campaigns waiting to show. */
    val payloadQueue: MutableList<CampaignPayload> = mutableListOf()

    /** The campaigns shown, by the class name of the activity they showed on. */
    val campaignsByKey: MutableMap<String, MutableList<CampaignPayload>> = mutableMapOf()

    /** The configuration-change listener of the shown in-apps; the app sets none. */
    @Volatile
    var listener: Any? = null

    /** Drops [payload] from the campaigns waiting to show. */
    fun dismiss(payload: CampaignPayload) {
        payloadQueue.removeAll { it.campaignId == payload.campaignId }
    }

    /** Keeps the campaign [campaignId], shown last in [view], among the campaigns of the current activity. */
    fun trackView(sdkInstance: SdkInstanceContext, context: Context, campaignId: String, view: View) {
        val payload = pendingPayload?.takeIf { it.campaignId == campaignId } ?: return
        val key = ActivityTracker.currentActivityName() ?: return
        sdkInstance.logger.log { "InApp_9.1.0_InAppViewUtils trackView() : $campaignId on $key" }
        synchronized(campaignsByKey) {
            val shown = campaignsByKey.getOrPut(key) { mutableListOf() }
            if (shown.none { it.campaignId == campaignId }) shown.add(payload)
        }
    }
}
