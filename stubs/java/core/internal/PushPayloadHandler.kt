// Stands in for core/internal/PushPayloadHandler.kt, which merges the messaging SDK's push payload
// parser with its push action handlers, app-open and compliance work; those other parts need the
// in-app module and SDK classes that no file holds, so the original is left out. This keeps its
// parser, as it stands there: a push payload to the campaign that NotificationHandler shows.
package core.internal

import android.os.Bundle
import app.accessibility.AccessibilityData
import app.action2.ActionTypes
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext
import app.push.CampaignAttributes
import app.push.CampaignData
import app.push.PayloadSettings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payload.PayloadMeta
import template.PushActionItem
import utils.CoreUtils

/** Parses push payloads into campaigns. */
class PushPayloadHandler(val sdkInstance: SdkInstanceContext, type: Int) {

    // The type picks the log tag used by this handler.
    val tag: String = when (type) {
        1 -> "Core_ApplicationLifecycleHandler"
        2 -> "PelroTro_6.0.0_ResponseParser"
        3 -> "PushBase_9.1.0_ActionHandler"
        4 -> "PushBase_9.1.0_Parser"
        5 -> "TriggerEvaluator_2.0.0_Evaluator"
        else -> "Core_ScreenNameTrackingHelper"
    }

    fun buildPushCampaign(payload: Bundle): CampaignData {
        // Counts as expandable only when moeFeatures is non-empty, valid JSON and has a richPush
        // key. Malformed JSON is logged and treated as not expandable.
        val isExpandablePushPayload = try {
            payload.containsKey("moeFeatures") &&
                    !payload.getString("moeFeatures").isNullOrEmpty() &&
                    JSONObject(payload.getString("moeFeatures")!!)
                        .has("richPush")
        } catch (t: JSONException) {
            sdkInstance.logger.log(1, t) {
                "${tag} buildPushCampaign(): Exception occurred while validating expandable push payload"
            }
            false
        }

        // The notification type and campaign id are mandatory; a payload without either throws
        // instead of producing a campaign.
        val pushToken = payload.getString("gcm_notificationType")
            ?: throw IllegalStateException("Missing mandatory key gcm_notificationType")

        val campaignId = payload.getString("gcm_campaign_id")
            ?: throw IllegalStateException("Missing mandatory key gcm_campaign_id")

        // Expandable content is used only when both title and body are non-blank. Otherwise, or if
        // parsing throws, the basic gcm_* fields are used.
        val richPush = if (isExpandablePushPayload) {
            try {
                val expandablePushContents = parseExpandableRichPush(payload)
                if (expandablePushContents.title.isBlank() || expandablePushContents.body.isBlank()) {
                    parseBasicRichPush(payload)
                } else {
                    expandablePushContents
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "${tag} buildPushCampaign(): Exception occurred, initiating fallback" }
                parseBasicRichPush(payload)
            }
        } else {
            try {
                parseBasicRichPush(payload)
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "${tag} buildPushCampaign(): Exception occurred, initiating fallback" }
                parseBasicRichPush(payload)
            }
        }

        val imageSrc = payload.getString("gcm_image_url")
        val pushChannelId = payload.getString(
            "moe_channel_id",
            "moe_default_channel"
        )
        // inbox_expiry is in epoch seconds and is converted to milliseconds. When absent it
        // defaults to 90 days (7_776_000 s) from now. A non-numeric value throws from toLong.
        val expiry = payload.getString(
            "inbox_expiry",
            (SdkUtils.currentEpochSeconds() + 90L * 24 * 60 * 60).toString()
        ).toLong() * 1000

        val templateActions: List<PushActionItem> = try {
            if (!payload.containsKey("gcm_actions")) {
                emptyList()
            } else {
                val actionsArray = JSONArray(payload.getString("gcm_actions"))
                // At most three actions are shown
                val actionCount = Math.min(actionsArray.length(), 3)
                val actions = ArrayList<PushActionItem>(actionCount)
                for (i in 0 until actionCount) {
                    // A non-object entry throws outside the per-action try, so the outer catch
                    // drops every action, not just that one.
                    val actionJson = actionsArray.getJSONObject(i)
                    // A single bad action is logged and skipped, and one with a blank title is
                    // dropped, so fewer than three buttons can result.
                    val actionItem = try {
                        val actionTitle = actionJson.getString("action_title")
                        val actionId = actionJson.optString("action_id")
                        val item = PushActionItem(transformActionPayload(actionJson), actionTitle, actionId)
                        if (actionTitle != null && !actionTitle.isBlank()) item else null
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(1, t) { "${tag} buildPushCampaign(): Exception occurred while parsing action" }
                        null
                    }
                    if (actionItem != null) {
                        actions.add(actionItem)
                    }
                }
                actions
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "${tag} buildPushCampaign(): Exception occurred while parsing gcm_actions" }
            emptyList()
        }

        val featureJson = payload.getString("moeFeatures")
        val pushSettings: PayloadSettings = if (featureJson != null && featureJson.length != 0) {
            val featuresObject = JSONObject(featureJson)
            val androidObject = featuresObject.optJSONObject("android") ?: JSONObject()
            PayloadSettings(
                featuresObject.optString("msgTag", "general"),
                featuresObject.optBoolean("ignoreInbox", false),
                featuresObject.optBoolean("pushToInbox", false),
                featuresObject.has("richPush"),
                androidObject.optBoolean("isPersistent", false),
                androidObject.optBoolean("dismissOnClick", true),
                androidObject.optLong("autoDismiss", -1L),
                androidObject.optBoolean(
                    "showMultipleNotification",
                    sdkInstance.initConfig.push.meta.isMultipleNotificationInDrawerEnabled
                ),
                androidObject.optString("largeIcon", ""),
                androidObject.optBoolean("hasHtmlText", false),
                if (featuresObject.has("gKey")) featuresObject.getString("gKey") else null,
                if (featuresObject.has("nId")) featuresObject.getString("nId") else null,
                if (featuresObject.has("sat")) AccessibilityData(featuresObject.optString("sat")) else null
            )
        } else {
            // These defaults must match the fallbacks used above when moeFeatures has no value for
            // a key.
            PayloadSettings(
                "general",
                false,
                false,
                false,
                false,
                true,
                -1L,
                sdkInstance.initConfig.push.meta.isMultipleNotificationInDrawerEnabled,
                "",
                false,
                null,
                null,
                null
            )
        }

        val contextAttributes = payload.getString("moe_cid_attr")
        val contextJson = JSONObject(
            if (contextAttributes != null && contextAttributes.length != 0) contextAttributes else ""
        )
        val pushMeta = PayloadMeta(
            contextJson.optLong("sent_epoch_time", -1L),
            CoreUtils.jsonToMap(contextJson)
        )

        val imageAnim = payload.getString("moe_anim_img_url")
        val iatJson = payload.getString("moeFeatures")
        val iat = if (iatJson == null) {
            null
        } else {
            val iatObject = JSONObject(iatJson)
            if (iatObject.has("iat")) AccessibilityData(iatObject.optString("iat")) else null
        }
        val aiatJson = payload.getString("moeFeatures")
        val aiat = if (aiatJson == null) {
            null
        } else {
            val aiatObject = JSONObject(aiatJson)
            if (aiatObject.has("aiat")) AccessibilityData(aiatObject.optString("aiat")) else null
        }
        val pushCampaign = CampaignData(
            pushToken,
            campaignId,
            richPush,
            imageSrc,
            pushChannelId,
            expiry,
            templateActions,
            pushSettings,
            payload,
            pushMeta,
            imageAnim,
            iat,
            aiat
        )
        return pushCampaign
    }

    companion object {

        /**
         * Converts an action JSON keyed by `action_tag` into the `name`/`value`/`kvPairs` form.
         * Returns null when the tag is missing or unknown.
         */
        @Throws(JSONException::class)
        fun transformActionPayload(actionJson: JSONObject): JSONObject? {
            // org.json getString throws when action_tag is absent, so a missing tag raises
            // JSONException. Only a tag missing from ActionTypes returns null.
            val actionTag = actionJson.getString("action_tag")
            if (actionTag != null) {
                val actionName = ActionTypes.actionMap[actionTag]
                if (actionName != null) {
                    val transformedJson: JSONObject = when (actionName) {
                        "custom" -> {
                            val customJson = JSONObject()
                            customJson.put("name", "custom")
                            customJson.put("value", actionJson.getString("custom_payload"))
                            customJson
                        }
                        "snooze" -> {
                            val snoozeJson = JSONObject()
                            snoozeJson.put("name", "snooze")
                            // The snooze value arrives as a string; a non-numeric value throws
                            // NumberFormatException.
                            snoozeJson.put("value", actionJson.getString("value").toInt())
                            snoozeJson
                        }
                        "remindLater" -> {
                            val kvPairs = JSONObject()
                            // A missing value_today or value_tomorrow is stored as -1.
                            kvPairs.put("remindAfterHours", actionJson.optInt("value_today", -1))
                            kvPairs.put("remindTomorrowAt", actionJson.optInt("value_tomorrow", -1))
                            val remindLaterJson = JSONObject()
                            remindLaterJson.put("name", "remindLater")
                            remindLaterJson.put("kvPairs", kvPairs)
                            remindLaterJson
                        }
                        "call" -> {
                            val callJson = JSONObject()
                            callJson.put("name", "call")
                            callJson.put("value", actionJson.getString("value").trim())
                            callJson
                        }
                        "copy" -> {
                            val copyJson = JSONObject()
                            copyJson.put("name", "copy")
                            copyJson.put("value", actionJson.getString("value"))
                            copyJson
                        }
                        "share" -> {
                            val shareJson = JSONObject()
                            shareJson.put("name", "share")
                            shareJson.put("value", actionJson.getString("content"))
                            shareJson
                        }
                        "track" -> {
                            val trackJson = JSONObject()
                            trackJson.put("name", "track")
                            val trackTag = actionJson.getString("action_tag")
                                ?: throw IllegalArgumentException("Invalid Payload")
                            // The action_tag itself picks the track type: m_track tracks an event,
                            // m_set sets a user attribute, and any other tag throws.
                            val trackType = when (trackTag) {
                                "m_track" -> "event"
                                "m_set" -> "userAttribute"
                                else -> throw IllegalArgumentException("Invalid Payload")
                            }
                            trackJson.put("type", trackType)
                            if (trackType == "event") {
                                trackJson.put("value", actionJson.getString("track"))
                                val kvPairs = JSONObject()
                                kvPairs.put("valueOf", actionJson.getString("valueOf"))
                                trackJson.put("kvPairs", kvPairs)
                            } else {
                                if (trackType != "userAttribute") {
                                    throw IllegalArgumentException("Invalid track type")
                                }
                                trackJson.put("value", actionJson.getString("set"))
                                val kvPairs = JSONObject()
                                kvPairs.put("valueOf", actionJson.getString("value"))
                                trackJson.put("kvPairs", kvPairs)
                            }
                            trackJson
                        }
                        "navigate" -> {
                            // A uri wins over a screen. A screen whose extras hold only gcm_webUrl
                            // becomes a rich landing page. With neither uri nor screen, the
                            // payload is rejected.
                            val navigationType: String? = if (actionJson.has("uri")) {
                                "deepLink"
                            } else if (actionJson.has("screen")) {
                                if (actionJson.has("extras")) {
                                    val extras = actionJson.getJSONObject("extras")
                                    if (extras.length() == 1 && extras.has("gcm_webUrl")) {
                                        "richLanding"
                                    } else {
                                        "screenName"
                                    }
                                } else {
                                    "screenName"
                                }
                            } else {
                                null
                            }
                            if (navigationType == null) {
                                throw IllegalArgumentException("Invalid Payload")
                            }
                            val navigationValue: String? = when (navigationType) {
                                "richLanding" -> actionJson.getJSONObject("extras").getString("gcm_webUrl")
                                "deepLink" -> actionJson.getString("uri")
                                "screenName" -> actionJson.getString("screen")
                                else -> null
                            }
                            if (navigationValue == null) {
                                throw IllegalArgumentException("Invalid Payload")
                            }
                            val navigateJson = JSONObject()
                            navigateJson.put("name", "navigate")
                            navigateJson.put("type", navigationType)
                            navigateJson.put("value", navigationValue)
                            // Extras go along as kvPairs for deep links and screens. For rich
                            // landing, gcm_webUrl is already the value.
                            if (actionJson.has("extras") && "richLanding" != navigationType) {
                                navigateJson.put("kvPairs", actionJson.getJSONObject("extras"))
                            }
                            navigateJson
                        }
                        else -> return null
                    }
                    return transformedJson
                }
            }
            return null
        }

        /**
         * Missing title, alert or subtext become empty strings, so this never throws for absent
         * keys.
         */
        fun parseBasicRichPush(extras: Bundle): CampaignAttributes {
            return CampaignAttributes(
                0,
                extras.getString("gcm_title", ""),
                extras.getString("gcm_alert", ""),
                extras.getString("gcm_subtext", "")
            )
        }

        @Throws(JSONException::class)
        fun parseExpandableRichPush(extras: Bundle): CampaignAttributes {
            val featureJson = extras.getString("moeFeatures")
            // Throws JSONException when moeFeatures is missing, not JSON, or lacks a richPush
            // object. Missing title, body or summary become empty strings.
            val richPushJson = JSONObject(featureJson).getJSONObject("richPush")
            return CampaignAttributes(
                0,
                richPushJson.optString("title", ""),
                richPushJson.optString("body", ""),
                richPushJson.optString("summary", "")
            )
        }
    }
}
