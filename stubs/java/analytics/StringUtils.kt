// Stands in for the messaging SDK's push statistics (its push-base module is in no file): the
// receipt of a push is tracked as an SDK event with the campaign's attributes.
package analytics

import android.content.Context
import android.os.Bundle
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import app.push.notification.AddAttributesLog
import helper.SdkEvents
import org.json.JSONObject

object StringUtils {

    @JvmStatic
    fun trackNotificationReceived(context: Context, sdkInstance: SdkInstanceContext, payload: Bundle, highImportance: Boolean) {
        val params = AnalyticsParams()
        params.addAttribute(payload.getString("gcm_campaign_id"), "gcm_campaign_id")
        addCampaignAttributes(payload, params, sdkInstance)
        params.isInteractive = false
        SdkEvents.trackEvent(context, params, sdkInstance, "NOTIFICATION_RECEIVED_MOE")
    }

    /** Adds the campaign's context attributes ("moe_cid_attr") to [params]. */
    @JvmStatic
    fun addCampaignAttributes(payload: Bundle, params: AnalyticsParams, sdkInstance: SdkInstanceContext) {
        try {
            val attributes = payload.getString("moe_cid_attr") ?: return
            val json = JSONObject(attributes)
            for (key in json.keys()) params.addAttribute(json.get(key), key)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = AddAttributesLog)
        }
    }
}
