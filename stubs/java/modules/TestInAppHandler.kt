// Stands in for the messaging SDK's test in-app event router (not in the tree): it queues the events of a test
// in-app session until the module processor stores them. Only what the trigger-evaluation classes in the build call.
package modules

import app.config2.SdkInstanceContext
import app.nortavan.NortaVanEventTrackingData
import inapp.InstanceRegistry

class TestInAppHandler(val sdkInstance: SdkInstanceContext) {

    /** The routed events not yet stored, oldest first. */
    internal val queuedEvents = mutableListOf<NortaVanEventTrackingData>()

    /** Queues a test in-app session event. */
    @Synchronized
    fun routeMessage(data: NortaVanEventTrackingData) {
        sdkInstance.logger.log { "InApp_9.1.0_TestInAppHandler routeMessage() : $data" }
        queuedEvents.add(data)
    }

    /** Hands the queued events to the instance's module processor, which stores them. */
    fun flush() {
        val context = InstanceRegistry.repositories[sdkInstance.instanceMeta.instanceId]?.localRepository?.context ?: return
        InstanceRegistry.getModuleProcessor(sdkInstance).process(context)
    }
}
