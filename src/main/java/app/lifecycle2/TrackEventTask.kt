package app.lifecycle2

import android.content.Context
import app.analytics.PushHelper
import app.config2.Event
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import app.entity.DataPoint
import models.CampaignModule
import org.json.JSONObject
import trigger.evaluator.TriggerEvaluatorProvider

/**
 * Stores an event that the app tracked, so that the instance sends it with its next batch: the
 * event's name, its attributes, whether the user caused it and the time it was tracked. Nothing
 * is stored while the instance is disabled by its remote config or for an event that the remote
 * config blocks.
 */
internal class TrackEventTask(
    private val sdkInstance: SdkInstanceContext,
    private val context: Context,
    private val eventName: String,
    private val analyticsParams: AnalyticsParams
) : Runnable {

    private val tag = "Core_TrackEventTask"

    override fun run() {
        try {
            val config = sdkInstance.config
            if (!config.isAppEnabled) {
                sdkInstance.logger.log { "$tag run() : SDK disabled, $eventName not tracked" }
                return
            }
            if (eventName in config.core.blockedEvents) {
                sdkInstance.logger.log { "$tag run() : $eventName is blocked" }
                return
            }
            val time = System.currentTimeMillis()
            val attributes = JSONObject()
            for ((name, value) in analyticsParams.attributes) {
                attributes.put(name, JSONObject.wrap(value) ?: JSONObject.NULL)
            }
            val details = JSONObject()
                .put("name", eventName)
                .put("attributes", attributes)
                .put("isInteractive", analyticsParams.isInteractive)
                .put("time", time)
            val id = PushHelper.getSessionHandler(context, sdkInstance).localRepository
                .addEvent(DataPoint(details.toString(), -1L, time))
            sdkInstance.logger.log { "$tag run() : $eventName stored with id $id" }
            // The in-app campaigns that the event triggers show on the current activity.
            TriggerEvaluatorProvider.getCampaignHandler(context, sdkInstance, CampaignModule.IN_APP)
                .onEventPerformed(Event(eventName, attributes, analyticsParams.isInteractive))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag run() : " }
        }
    }
}
