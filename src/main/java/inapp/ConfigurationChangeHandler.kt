package inapp

import app.logging.SdkLogger as Logger
import campaigndata.CampaignPayload
import inapp.model.ConfigChangeMeta
import statecache.InAppViewUtils

/**
 * Handles configuration changes and maintains their state.
 */
internal class ConfigurationChangeHandler private constructor() {
    val tag = "InApp_9.1.0_ConfigurationChangeHandler"

    val callbackStore = ConfigChangeMeta()

    /** The handler, as the compiled holder of the instance (inapp/SingletonHolder) creates it. */
    internal constructor(marker: Int) : this()

    /**
     * Removes the current listener from the in-app view utilities.
     */
    fun clearListener() {
        Logger.print { "$tag clearListener(): Removing listener." }
        InAppViewUtils.listener = null
    }

    /**
     * Removes a campaign from the campaigns cached for the current key.
     *
     * @param campaignPayload The campaign to remove.
     */
    fun removeCampaign(campaignPayload: CampaignPayload) {
        try {
            Logger.print { "$tag removeCampaign() : will remove campaign: $campaignPayload" }
            val currentScreenCampaigns: MutableList<CampaignPayload> =
                InAppViewUtils.campaignsByKey[ActivityTracker.currentActivityName()] ?: return
            // Matches by campaignId, so another payload instance with the same id still finds the
            // cached entry.
            val campaign = currentScreenCampaigns.firstOrNull {
                it.campaignId == campaignPayload.campaignId
            } ?: return

            val currentKey = ActivityTracker.currentActivityName()
            Logger.print { "Removing ${campaign.campaignId} from $currentKey." }
            InAppViewUtils.campaignsByKey[currentKey]?.remove(campaign)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { "$tag removeCampaign(): " }
        }
    }

    companion object {
        @JvmField var instance: ConfigurationChangeHandler? = null

        fun getInstance(): ConfigurationChangeHandler {
            // Checks again inside the lock so two racing threads still create only one instance.
            return instance ?: synchronized(ConfigurationChangeHandler::class.java) {
                instance ?: ConfigurationChangeHandler().also { instance = it }
            }
        }
    }
}
