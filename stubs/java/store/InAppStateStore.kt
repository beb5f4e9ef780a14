// Stands in for the messaging SDK's in-app state store (not in the tree); only what the app's own code and the in-app
// classes in the build read.
package store

import app.config2.SdkInstanceContext
import app.nortavan.NortaVanMeta
import inapp.campaign.model.InAppCampaign

/** The in-app state of one SDK instance, [sdkInstance]. */
class InAppStateStore(val sdkInstance: SdkInstanceContext) {
    /** The app contexts that context-bound in-app campaigns are matched against; the app sets none. */
    val context: Set<String> = emptySet()

    /** The campaigns synced last from the SDK's server, in its order. */
    @Volatile
    var campaigns: List<InAppCampaign> = emptyList()

    /** The running test in-app session; nothing in the build starts one. */
    val nortaVanMeta: NortaVanMeta? = null
}
