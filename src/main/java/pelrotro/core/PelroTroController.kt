package pelrotro.core

import android.content.Context
import app.config2.SdkInstanceContext

/**
 * Controller class for handling the state of the Push Amp module.
 * @see PelroTroInstanceRegistry
 */
class PelroTroController(private val sdkInstance: SdkInstanceContext) {

    /**
     * True if the module is initialised.
     */
    var initialised: Boolean = false

    /**
     * Creates the syncHandler to handle the sync data call
     */
    private val syncHandler: CampaignSyncHandler = CampaignSyncHandler(sdkInstance)

    /**
     * Clears the data of the Push Amp module for this instance.
     */
    fun clearData(context: Context) {
        // Any failure while clearing is logged rather than propagated.
        try {
            sdkInstance.logger.log {
                "PelroTro_6.0.0_PelroTroController clearData() : "
            }
            // Creates and registers the repository first if this instance has none yet.
            PelroTroInstanceRegistry.getCampaignModule(context, sdkInstance).clear()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "PelroTro_6.0.0_PelroTroController clearData() : "
            }
        }
    }

    /**
     * Fetches and shows campaigns through [CampaignSyncHandler.fetchAndShowCampaignsIfRequired].
     */

    fun syncData(context: Context, isForceSync: Boolean){
        // isForceSync is passed through unchanged; this controller adds no checks.
        syncHandler.fetchAndShowCampaignsIfRequired(context, isForceSync)
    }

}
