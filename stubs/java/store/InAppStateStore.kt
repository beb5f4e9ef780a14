// Stands in for the messaging SDK's in-app state store (not in the tree); only what the app's own code and the in-app
// classes in the build read.
package store

import app.actions.BannerPosition
import app.config2.SdkInstanceContext
import app.nortavan.NortaVanMeta
import inapp.ActivityTracker
import inapp.DelayedInAppData
import inapp.campaign.model.InAppCampaign
import screen.ScreenData
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/** The in-app state of one SDK instance, [sdkInstance]. */
class InAppStateStore(val sdkInstance: SdkInstanceContext) {
    /** The app contexts that context-bound in-app campaigns are matched against; the app sets none. */
    val context: Set<String> = emptySet()

    /** The campaigns synced last from the SDK's server, in its order. */
    @Volatile
    var campaigns: List<InAppCampaign> = emptyList()

    /** The campaign of the running test in-app session, if one runs. */
    @Volatile
    var testCampaign: NortaVanMeta? = null

    /** The data of the running test in-app session; cleared with it. */
    @Volatile
    var testSessionData: Any? = null

    /** The listener of a self-handled in-app request that waits for the sync; no listener type is in the app. */
    var pendingListenerRef: WeakReference<Any?> = WeakReference(null)

    /** The listener of a show-on-start request that waits for the sync; no listener type is in the app. */
    var pendingCallbackRef: WeakReference<Any?> = WeakReference(null)

    /** The nudge positions asked for before the sync completed, in order. */
    val pendingNudgeCalls: MutableList<BannerPosition> = mutableListOf()

    /** The screen the last in-app show was asked on. */
    @Volatile
    var lastScreenData: ScreenData? = null

    /** The in-app lifecycle listeners the app added; no listener type is in the app. */
    val pendingLifecycleCalls: MutableSet<Any> = mutableSetOf()

    /** The campaigns scheduled to show after their delay, by campaign id. */
    internal val delayedCampaigns: MutableMap<String, DelayedInAppData> = ConcurrentHashMap()

    /** While true, no in-app is attached to the screen: the in-app block of the activities, under the name the display checks read. */
    val isDisplayBlocked: Boolean
        get() = ActivityTracker.isShowingBlocked

    /** The campaigns, under the name the app-state task sets them by when it loads the kept ones. */
    var cachedState: List<InAppCampaign>
        get() = campaigns
        set(value) {
            campaigns = value
        }

    /** Whether the state holds campaigns, synced or loaded from those kept. */
    fun isEnabled(): Boolean = campaigns.isNotEmpty()
}
