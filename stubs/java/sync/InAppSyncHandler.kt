// Stands in for the messaging SDK's in-app sync handler (in no file): it fetches the campaigns through the instance's
// repository in the background and tells the controller how it went.
package sync

import android.content.Context
import app.config2.SdkInstanceContext
import events.SdkEvent
import inapp.InstanceRegistry
import inappmodel.SyncType

class InAppSyncHandler(private val sdkInstance: SdkInstanceContext) {

    /** Whether a sync has fetched the campaigns since the handler was (re)set. */
    @Volatile
    private var syncComplete = false

    fun isSyncComplete(): Boolean = syncComplete

    /** Forgets the last sync, so that shows wait for the next one. */
    fun clear() {
        syncComplete = false
    }

    /** Fetches the campaigns in the background, then calls [onSuccess], or [onFailure] if they were not fetched. */
    fun startWithCallbacks(
        context: Context,
        syncType: SyncType,
        src: SdkEvent?,
        onFailure: (Context) -> Unit,
        onSuccess: (Context) -> Unit
    ) {
        sdkInstance.sdkCore.executeRunnable {
            val synced = try {
                InstanceRegistry.getCampaignRepository(context, sdkInstance).sync()
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "InApp_9.1.0_InAppSyncHandler sync() : $syncType, $src" }
                false
            }
            if (synced) {
                syncComplete = true
                onSuccess(context)
            } else {
                onFailure(context)
            }
        }
    }
}
