// Stands in for the messaging SDK's in-app module processor (not in the tree): it stores the queued test in-app
// events in the instance's table of test data points; their upload (the SDK's server) is not served. Only what the
// trigger-evaluation classes in the build call.
package modules

import android.content.ContentValues
import android.content.Context
import app.config2.SdkInstanceContext
import app.core.storage.StorageProvider
import inapp.InstanceRegistry
import org.json.JSONObject

class ModuleProcessor(val sdkInstance: SdkInstanceContext) {

    /** Moves the events queued by the instance's test in-app router to NORTAVAN_DATA_POINTS, for the running session. */
    fun process(context: Context) {
        val router = InstanceRegistry.getMessageRouter(sdkInstance)
        val events = synchronized(router) { router.queuedEvents.toList().also { router.queuedEvents.clear() } }
        val campaignId = InstanceRegistry.getInAppController(sdkInstance).testCampaign?.campaignId
        val database = StorageProvider.getInstance(context, sdkInstance).databaseHelper
        for (event in events) {
            val values = ContentValues()
            values.put("gtime", System.currentTimeMillis())
            values.put("details", JSONObject().put("name", event.name).put("attributes", event.attributes.json)
                .put("screen", event.currentUserState.screenName).toString())
            values.put("campaign_id", campaignId)
            database.insertRow("NORTAVAN_DATA_POINTS", values)
        }
    }
}
