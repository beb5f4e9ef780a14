package app.analytics

import app.config2.SdkInstanceContext
import inapp.InstanceRegistry

/**
 * Represents a function that supplies log messages dynamically based on the type of log and the provided instance.
 *
 * @param sdkInstanceContext context containing authentication and environment details of the instance.
 * @param type Indicates the type of log message to be generated.
 */
internal class LogMessageSupplier(
    private val sdkInstanceContext: SdkInstanceContext,
    private val type: Int
) : () -> String {

    override fun invoke(): String {
        // Type 0 reports whether the instance is default and type 1 reports its appId. Any other
        // value builds the in-app state text, which queries InstanceRegistry every time it is
        // invoked.
        return when (type) {
            0 -> "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? " +
                sdkInstanceContext.instanceMeta.isDefault
            1 -> "Core_ReportsManager syncDataForAllInstances() : Triggering sync for instance: " +
                sdkInstanceContext.instanceMeta.appId
            else -> "InApp_9.1.0_Utils logCurrentInAppState() : InApp-Context: " + InstanceRegistry.getInAppController(
                sdkInstanceContext
            ).context
        }
    }
}
