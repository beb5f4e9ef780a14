package eventhelper

import android.content.Context
import app.analytics.SdkInstanceManager
import app.datacenter.AnalyticsParams
import app.lifecycle2.TrackEventTask

/** Tracks events for the SDK instance of a given app id. */
object EventHelper {
    /** Stores the event for the instance's next batch; nothing happens for an unknown app id. */
    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: AnalyticsParams, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstance(appId) ?: return
        TrackEventTask(sdkInstance, context, eventName, properties).run()
    }
}
