// Stands in for the messaging SDK's in-app campaign state task (in no file): it records that a campaign showed.
package jobs

import android.content.Context
import app.config2.SdkInstanceContext
import campaignstate.StateUpdateType
import inapp.InstanceRegistry
import inapp.campaign.model.CampaignState

class CampaignStateUpdater(
    private val context: Context,
    private val sdkInstance: SdkInstanceContext,
    private val updateType: StateUpdateType,
    private val campaignId: String,
    private val kind: Int
) : Runnable {

    /** Counts a show ([StateUpdateType.SHOWN]) or a click of the kept campaign [campaignId]. */
    override fun run() {
        val state = InstanceRegistry.getInAppController(sdkInstance)
        val now = System.currentTimeMillis()
        state.campaigns = state.campaigns.map {
            if (it.campaignMeta.campaignId != campaignId) it else it.copy(
                campaignState = when (updateType) {
                    StateUpdateType.SHOWN -> CampaignState(it.campaignState.showCount + 1, now, it.campaignState.isClicked)
                    StateUpdateType.CLICKED -> it.campaignState.copy(isClicked = true)
                    StateUpdateType.DISMISSED -> it.campaignState
                }
            )
        }
        sdkInstance.logger.log { "InApp_9.1.0_UpdateCampaignState update() : $updateType $campaignId" }
    }
}
