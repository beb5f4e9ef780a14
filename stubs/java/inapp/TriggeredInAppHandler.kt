// Stands in for the messaging SDK's handler of the triggered in-app campaigns of one instance (the
// in-app runtime is not in the tree); only what PushPayloadHandler.onAppForeground calls.
package inapp

import android.content.Context
import app.config2.SdkInstanceContext

/**
 * The campaigns' trigger paths and messages are kept in the instance's database by the in-app
 * stand-ins, so starting the handler opens that store; the campaigns themselves come with the
 * in-app controller's sync (fetchMeta).
 */
class TriggeredInAppHandler(private val context: Context, val sdkInstance: SdkInstanceContext) {

    var isInitialized: Boolean = false
        private set

    fun initialize() {
        InstanceRegistry.getCampaignRepository(context, sdkInstance)
        isInitialized = true
    }
}
