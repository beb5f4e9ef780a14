// Stands in for the messaging SDK's in-app campaign repository (not in the tree): the campaigns synced from the SDK's
// server, kept in the instance's database; only what the in-app classes call.
package store

import app.config2.SdkInstanceContext
import app.inapp.repository.LocalRepositoryImpl
import app.network.RemoteRepository
import inapp.InstanceRegistry
import inapp.campaign.model.InAppCampaign
import org.json.JSONObject
import app.cardutils.SdkUtils
import app.nortavan.NortaVanMeta
import inapp.ViewUtils
import repository.InAppCampaignMapper

/**
 * The in-app campaigns of one SDK instance. A campaign from the server is {"campaign_id", "expiry_time" (seconds),
 * "trigger" (its path for the trigger evaluator), "payload" (its message: "title", "message" and "actions")}; this
 * repository keeps it ([localRepository], table INAPP_V3), the in-app state its model, and the trigger evaluator its path.
 */
class InAppRepository(
    val localRepository: LocalRepositoryImpl,
    private val remoteRepository: RemoteRepository,
    val sdkInstance: SdkInstanceContext
) {

    private val tag = "InApp_9.1.0_InAppRepository"

    /** Fetches the campaigns from the SDK's server and keeps them in place of those kept before. */
    @Synchronized
    fun sync(): Boolean {
        val response = remoteRepository.fetchInAppCampaigns()
        if (!response.isSuccess) {
            sdkInstance.logger.log { "$tag sync() : campaigns not fetched, $response" }
            return false
        }
        val campaigns = JSONObject(response.body ?: return false).getJSONArray("campaigns")
        val kept = ArrayList<InAppCampaign>()
        for (i in 0 until campaigns.length()) {
            kept.add(InAppCampaignMapper().toInAppCampaign(campaigns.getJSONObject(i)))
        }
        localRepository.storeCampaigns(campaigns)
        InstanceRegistry.getInAppController(sdkInstance).campaigns = kept
        sdkInstance.logger.log { "$tag sync() : campaigns kept ${kept.map { it.campaignMeta.campaignId }}" }
        // The trigger evaluator takes the campaigns' paths in place of those it had.
        InstanceRegistry.getTriggeredInAppHandler(localRepository.context, sdkInstance).syncCampaignState()
        return true
    }

    /** Writes the delivery stats recorded so far (why campaigns were not shown) to the instance's stats table. */
    fun flush() {
        InstanceRegistry.getDeliveryLogger(sdkInstance).flushStats(localRepository.context)
    }

    /** The kept campaign [campaignId] as the server sent it, or null when none is kept. */
    fun getCampaignById(campaignId: String): JSONObject? = localRepository.getCampaignById(campaignId)

    /** The kept test in-app session, or null when none is kept. */
    fun getNortaVanMeta(): NortaVanMeta? = localRepository.getSessionJson()?.let { SdkUtils.toNortaVanMeta(JSONObject(it)) }

    /** Whether in-apps may show: the instance is enabled and there is a screen to show them on. */
    fun canShowInApp(): Boolean =
        sdkInstance.config.isAppEnabled && ViewUtils.canShowInApp(localRepository.context, sdkInstance)

    /** Forgets the kept campaigns, the test in-app session and the in-app state built from them. */
    fun clearAll() {
        localRepository.clearData()
        InstanceRegistry.getInAppController(sdkInstance).campaigns = emptyList()
    }

    /** The kept campaigns' models, as they were kept at the last sync. */
    fun loadCachedState(): List<InAppCampaign> =
        localRepository.getCampaigns().map { InAppCampaignMapper().toInAppCampaign(it) }
}
