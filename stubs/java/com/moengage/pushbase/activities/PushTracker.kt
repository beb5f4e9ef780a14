// Stands in for the messaging SDK's notification tap activity (com.moengage:* is not served): a tap
// on a push or on one of its action buttons comes here with the push as extras, and the action
// button's action ("moe_action", as core.internal.PushPayloadHandler transforms it).
package com.moengage.pushbase.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import app.push.notification.NotificationCenter
import app.push.notification.NotificationClickLog
import analytics.StringUtils
import core.internal.PushPayloadHandler
import helper.SdkEvents
import org.json.JSONObject

/**
 * Tracks the tap, opens its target and closes the notification where the campaign says so
 * ("dismissOnClick"). A navigate action opens its link (a deep link or a rich landing page) as the
 * app's deep link, or its screen; a tap on the notification opens the push's link ("gcm_webUrl");
 * any other action opens the app.
 */
open class PushTracker : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = intent.extras
        val sdkInstance = payload?.let { NotificationCenter.getSdkInstance(it) }
        try {
            if (payload != null && sdkInstance != null) {
                trackClick(payload, sdkInstance)
                startActivity(targetIntent(payload))
                val campaign = PushPayloadHandler(sdkInstance, 4).buildPushCampaign(payload)
                if (campaign.addOnFeatures.dismissOnClick) {
                    val tag = campaign.addOnFeatures.notificationTag
                    SdkUtils.cancelNotification(this, if (!tag.isNullOrBlank()) tag else SdkUtils.notificationTagFor(campaign.campaignId))
                }
            }
        } catch (t: Throwable) {
            sdkInstance?.logger?.log(1, t, message = NotificationClickLog)
        }
        finish()
    }

    private fun trackClick(payload: Bundle, sdkInstance: SdkInstanceContext) {
        val params = AnalyticsParams()
        params.addAttribute(payload.getString("gcm_campaign_id"), "gcm_campaign_id")
        payload.getString("moe_action_id")?.let { params.addAttribute(it, "moe_action_id") }
        StringUtils.addCampaignAttributes(payload, params, sdkInstance)
        SdkEvents.trackEvent(this, params, sdkInstance, "NOTIFICATION_CLICKED_MOE")
    }

    /** The app at its launcher screen, with the push as extras, and the link as its deep link. */
    private fun targetIntent(payload: Bundle): Intent {
        val redirect = (packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(packageName)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(payload)
        }
        val action = payload.getString("moe_action")?.let { JSONObject(it).getJSONArray("actions").getJSONObject(0) }
        val link = if (action == null) {
            payload.getString("gcm_webUrl")
        } else if (action.optString("name") == "navigate") {
            if (action.getString("type") == "screenName") {
                return Intent().setClassName(this, action.getString("value")).putExtras(payload)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            action.getString("value")
        } else {
            null
        }
        link?.let { redirect.data = Uri.parse(it) }
        return redirect
    }
}
