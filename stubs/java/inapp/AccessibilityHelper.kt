// Stands in for the messaging SDK's in-app helper (in no file) as the app-state task asks it: whether
// an activity launch is the first one handed to an instance's in-app module.
package inapp

import app.config2.SdkInstanceContext
import java.util.Collections

object AccessibilityHelper {

    private val launchedInstances: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** True on the first ask for [sdkInstance], false after. */
    fun isFirst(sdkInstance: SdkInstanceContext): Boolean = launchedInstances.add(sdkInstance.instanceMeta.instanceId)
}
