// Stands in for the messaging SDK's core instance provider (in no file); only the init status the in-app controller reads.
package core

import app.analytics.SdkInstanceManager
import app.config2.SdkInstanceContext

object CoreInstanceProvider {

    /** Whether the SDK instance [sdkInstance] is set up: registered with the instance manager under its app id. */
    class InitStatus(val isSdkInitialized: Boolean)

    fun getInitStatus(sdkInstance: SdkInstanceContext): InitStatus =
        InitStatus(SdkInstanceManager.getInstance(sdkInstance.instanceMeta.appId) === sdkInstance)
}
