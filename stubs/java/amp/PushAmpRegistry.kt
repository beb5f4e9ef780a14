// Stands in for the messaging SDK's push-amp module loader (no file holds it); the module itself is
// the tree's pelrotro package.
package amp

import android.content.Context
import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import app.startup.ContextInitializer
import lifecycle.AppForegroundManager
import pelrotro.core.AppBackgroundLog
import pelrotro.core.BackgroundSyncManager
import pelrotro.core.PelroTroInstanceRegistry
import pelrotro.core.SetupForegroundLog

object PushAmpRegistry {

    /** The push-amp module's handler; the module is in the build, so it is always there. */
    val handler: PushAmpHandler? = PushAmpHandler()
}

class PushAmpHandler {

    /** On app open the push-amp campaigns are fetched and shown when due. */
    fun onAppOpen(context: Context, sdkInstance: SdkInstanceContext) {
        PelroTroInstanceRegistry.getController(sdkInstance).syncData(context, false)
    }

    /**
     * Once the app is in front, the module follows its going to the background: then the background
     * sync of the push-amp campaigns is scheduled when required (the tree's BackgroundSyncManager).
     */
    fun setupOnAppForeground(context: Context) {
        SdkLogger.coreLogger.log(message = SetupForegroundLog)
        AppForegroundManager.addListener(BackgroundListener)
    }

    private object BackgroundListener : ContextInitializer {
        override fun initialize(context: Context) {
            SdkLogger.coreLogger.log(message = AppBackgroundLog)
            BackgroundSyncManager.scheduleSyncIfRequired(context)
        }
    }
}
