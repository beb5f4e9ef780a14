// Stands in for the messaging SDK's notification tap activity (com.moengage:* is not served): a tap
// on a push or on one of its action buttons comes here with the push as extras, and the action
// button's action ("moe_action", as core.internal.PushPayloadHandler transforms it). It logs the
// tap through the SDK's click logs of app/notification.
package com.moengage.pushbase.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.action.CallAction
import app.action.CardAction
import app.action.CustomAction
import app.action.NavigateAction
import app.action.RemindLaterAction
import app.action.ShareAction
import app.action.SnoozeAction
import app.action.TrackAction
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import app.notification.ClickActionLog
import app.notification.ClickUriLog
import app.notification.DismissCampaignLog
import app.notification.DismissLogMessage
import app.push.notification.CreateAddressCoroutine
import app.push.notification.NotificationCenter
import analytics.StringUtils
import core.internal.PushPayloadHandler
import helper.SdkEvents
import org.json.JSONObject

/**
 * Tracks the tap, runs it and closes the notification where the campaign says so
 * ("dismissOnClick") and it is not persistent ("isPersistent"). A tap on the notification opens
 * the push's link ("gcm_webUrl") or the app, through the push listener; an action button runs its
 * action through PushPayloadHandler's action handlers: navigate opens its link or screen, call
 * dials, share shares, track tracks, snooze shows the push again later, remind-later asks when
 * (see [PushClickDialogTracker]), custom goes to the push listener; copy, which no handler of the
 * tree holds, copies its text here.
 */
open class PushTracker : FragmentActivity() {

    /** Put before the texts of its logs (app.notification). */
    val logTag = "PushBase_9.1.0_PushTracker"

    /** The SDK instance of the tapped push, under the name the dismiss log reads it by. */
    lateinit var configurationRepository: SdkInstanceContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = intent.extras
        val sdkInstance = payload?.let { NotificationCenter.getSdkInstance(it) }
        var keepOpen = false
        try {
            if (payload != null && sdkInstance != null) {
                configurationRepository = sdkInstance
                trackClick(payload, sdkInstance)
                val action = payload.getString("moe_action")?.let { JSONObject(it).getJSONArray("actions").getJSONObject(0) }
                if (action == null) {
                    sdkInstance.logger.log { ClickActionLog(this, 6).invoke() }
                    CreateAddressCoroutine.getCache(sdkInstance).pushListener.onHandleRedirection(this, Bundle())
                } else {
                    keepOpen = runAction(action, sdkInstance)
                }
                dismissNotificationAfterClick(payload, sdkInstance)
            }
        } catch (t: Throwable) {
            sdkInstance?.logger?.log(1, t) { DismissLogMessage(this, 5).invoke() }
        }
        if (!keepOpen) finish()
    }

    /** Closes the tapped notification, unless its campaign keeps it or it is persistent. */
    private fun dismissNotificationAfterClick(payload: Bundle, sdkInstance: SdkInstanceContext) {
        try {
            val campaign = PushPayloadHandler(sdkInstance, 4).buildPushCampaign(payload)
            sdkInstance.logger.log { DismissCampaignLog(this, campaign, 0).invoke() }
            if (!campaign.addOnFeatures.dismissOnClick) {
                sdkInstance.logger.log { DismissLogMessage(this, 1).invoke() }
                return
            }
            sdkInstance.logger.log { DismissCampaignLog(this, campaign, 1).invoke() }
            if (campaign.addOnFeatures.isPersistent) {
                sdkInstance.logger.log { DismissLogMessage(this, 2).invoke() }
                return
            }
            val tag = campaign.addOnFeatures.notificationTag
            SdkUtils.cancelNotification(this, if (!tag.isNullOrBlank()) tag else SdkUtils.notificationTagFor(campaign.campaignId))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { DismissLogMessage(this, 0).invoke() }
        }
    }

    private fun trackClick(payload: Bundle, sdkInstance: SdkInstanceContext) {
        val params = AnalyticsParams()
        params.addAttribute(payload.getString("gcm_campaign_id"), "gcm_campaign_id")
        payload.getString("moe_action_id")?.let { params.addAttribute(it, "moe_action_id") }
        StringUtils.addCampaignAttributes(payload, params, sdkInstance)
        SdkEvents.trackEvent(this, params, sdkInstance, "NOTIFICATION_CLICKED_MOE")
    }

    /**
     * Runs the action (its "name", "value", "type" and "kvPairs") with its handler. True while the
     * activity stays for the remind-later dialog.
     */
    private fun runAction(action: JSONObject, sdkInstance: SdkInstanceContext): Boolean {
        val handler = PushPayloadHandler(sdkInstance, 3)
        val name = action.getString("name")
        val base = CardAction(name, action)
        val value = action.optString("value")
        val kvPairs = action.optJSONObject("kvPairs") ?: JSONObject()
        when (name) {
            "navigate" -> {
                sdkInstance.logger.log { ClickUriLog(this, Uri.parse(value), 0).invoke() }
                val extras = Bundle()
                for (key in kvPairs.keys()) extras.putString(key, kvPairs.get(key).toString())
                handler.handleNavigationAction(this, NavigateAction(base, action.getString("type"), value, extras))
            }
            "call" -> handler.handleDeepLinkAction(this, CallAction(base, value))
            "share" -> handler.openNotificationSettings(this, ShareAction(base, value))
            "track" -> handler.trackActionEvent(this, TrackAction(base, action.getString("type"), kvPairs.optString("valueOf"), value))
            "snooze" -> handler.snoozeNotification(this, SnoozeAction(base, action.getInt("value")))
            "custom" -> handler.handleCustomPushPayload(this, CustomAction(base, value))
            "copy" -> (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("", value))
            "remindLater" -> {
                handler.showRemindLaterDialog(
                    this, RemindLaterAction(base, kvPairs.optInt("remindAfterHours", -1), kvPairs.optInt("remindTomorrowAt", -1))
                )
                return this is PushClickDialogTracker
            }
            else -> sdkInstance.logger.log { ClickActionLog(this, 0).invoke() }
        }
        return false
    }
}
