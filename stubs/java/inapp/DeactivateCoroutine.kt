// Stands in for the messaging SDK's in-app step that runs after each sync (in no file): it drops the kept campaigns
// whose time is over.
package inapp

import app.config2.SdkInstanceContext

class DeactivateCoroutine {

    /** Drops from the in-app state of [sdkInstance] the campaigns past their expiry time. */
    fun run(sdkInstance: SdkInstanceContext) {
        val state = InstanceRegistry.getInAppController(sdkInstance)
        val now = System.currentTimeMillis()
        state.campaigns = state.campaigns.filter { it.campaignMeta.expiryTime * 1000 > now }
    }
}
