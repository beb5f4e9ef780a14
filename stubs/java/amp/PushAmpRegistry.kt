// Stands in for the messaging SDK's push-amp module loader (no file holds it); the module itself is
// the tree's pelrotro package.
package amp

import android.content.Context
import app.config2.SdkInstanceContext
import pelrotro.core.PelroTroInstanceRegistry

object PushAmpRegistry {

    /** The push-amp module's handler; the module is in the build, so it is always there. */
    val handler: PushAmpHandler? = PushAmpHandler()
}

class PushAmpHandler {

    /** On app open the push-amp campaigns are fetched and shown when due. */
    fun onAppOpen(context: Context, sdkInstance: SdkInstanceContext) {
        PelroTroInstanceRegistry.getController(sdkInstance).syncData(context, false)
    }
}
