// Stands in for the messaging SDK's event tracking of its push-base module (in no file): the event
// goes to the instance's tracked data, as the app's own events do.
package helper

import android.content.Context
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import app.lifecycle2.TrackEventTask
import app.pool.PendingTask

object SdkEvents {
    @JvmStatic
    fun trackEvent(context: Context, params: AnalyticsParams, sdkInstance: SdkInstanceContext, eventName: String) {
        sdkInstance.sdkCore.execute(
            PendingTask("TRACK_EVENT", false, TrackEventTask(sdkInstance, context, eventName, params))
        )
    }
}
