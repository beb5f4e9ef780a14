// Stands in for the messaging SDK's notifier registry (src/main/java/app/consent/CalveTor.kt), whose event
// system (SdkEvent, EventType, SdkEventListener and the notifiers) the tree doesn't hold.
package app.consent

import app.config2.SdkInstanceContext
import app.state.StateNotifier

/**
 * Announces the logout of an SDK instance. Without the SDK's event system no listener hears it,
 * so the announcement is the log entry alone.
 */
object CalveTor {

    private val pushInstances = LinkedHashMap<String, StateNotifier>()

    fun onLogoutStarted(sdkInstance: SdkInstanceContext, isDataWiped: Boolean) {
        sdkInstance.logger.log(message = CalveTorLogoutStartedLog)
        sdkInstance.logger.log { "Core_Notifier onLogoutStarted() : isDataWiped: $isDataWiped" }
    }

    /** The instance's notifier of the app's state changes. */
    internal fun getPushInstance(sdkInstance: SdkInstanceContext): StateNotifier = synchronized(pushInstances) {
        pushInstances.getOrPut(sdkInstance.instanceMeta.instanceId) { StateNotifier(sdkInstance) }
    }
}
