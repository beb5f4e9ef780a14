/*
 * Turns incoming push bundles into campaign objects and carries out the click actions a
 * notification can hold. It also runs app-open chores: syncing, activity-screen tracking,
 * advertising-id updates and compliance updates. A handler wraps one SDK instance, and every
 * method reaches that instance's logger, config, core executor and caches through it; the type
 * number only picks the log tag. Each click handler first checks for one concrete CardAction
 * subtype and logs and returns on a mismatch. The companion turns raw action JSON from a payload's
 * gcm_actions into the name/value/kvPairs form that buildPushCampaign stores on each action item,
 * and supplies the two title/body parsers it falls back between.
 */
package core.internal

import app.accessibility.AccessibilityData
import app.action.CallAction
import app.action.CardAction
import app.action.CustomAction
import app.action.NavigateAction
import action.NavigateActionData
import app.action.NullPayloadAction
import app.action.RemindLaterAction
import app.action.ShareAction
import app.action.SnoozeAction
import app.action.TrackAction
import advertising.AdvertisingIdHelper
import amp.PushAmpRegistry
import app.datacenter.AnalyticsParams
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import analytics.wrapper.AnalyticsBridge
import cache.AppCacheClearer
import com.moengage.core.internal.push.PushManager
import com.moengage.pushbase.activities.PushClickDialogTracker
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.fragments.LaterDialogFragment
import config.ConfigDefaults
import app.config.ScreenNameTrackingConfig
import app.config.TrackingOptOutConfig
import app.payment.NavigationHelper
import inapp2.InAppManager
import intents.UrlActionHelper
import app.user.UserAttributes
import app.config2.Attribute
import app.config2.DataCategory
import app.config2.PrivacyRegulation
import app.config2.SdkInstanceContext
import app.calvetor.AppStateData
import app.consent.CalveTor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.action2.ActionTypes
import parser.PayloadTransformer
import app.push.CampaignAttributes
import app.push.CampaignData
import payload.PayloadMeta
import app.push.PayloadSettings
import app.push.notification.CreateAddressCoroutine
import inapp.InstanceRegistry
import session.ComplianceHelper
import session.ScreenNameFilter
import app.state.AppState
import sync.syncUserData
import app.pool.PendingTask
import template.PushActionItem
import app.analytics.PushHelper
import app.cardutils.SdkUtils
import trigger.CampaignPathInfo
import trigger.EventPayload
import utils.CoreUtils
import java.util.Calendar

/**
 * Keeps no state beyond the SDK instance and the tag, so all reads and writes go through
 * sdkInstance or the shared registries it is passed to.
 */
class PushPayloadHandler(val sdkInstance: SdkInstanceContext, type: Int) {

    // The type picks the log tag used by this handler.
    val tag: String = when (type) {
        // Any type outside 1 to 5, including 0, falls to the else tag.
        1 -> "Core_ApplicationLifecycleHandler"
        2 -> "PelroTro_6.0.0_ResponseParser"
        3 -> "PushBase_9.1.0_ActionHandler"
        4 -> "PushBase_9.1.0_Parser"
        5 -> "TriggerEvaluator_2.0.0_Evaluator"
        else -> "Core_ScreenNameTrackingHelper"
    }

    /**
     * Dials the number carried by a call action.
     *
     * @param activity The activity used to start the dialer.
     * @param action Expected to be a [CallAction].
     */
    fun handleDeepLinkAction(activity: Activity, action: CardAction) {
        // Only a CallAction is handled; any other subtype is logged at level 1 and ignored. Every
        // action handler below uses this same guard.
        if (action !is CallAction) {
            sdkInstance.logger.log(1) { "$tag handleDeepLinkAction(): Invalid action" }
            return
        }

        sdkInstance.logger.log { "$tag handleDeepLinkAction(): Action type: ${action::class.java.name}" }
        val phoneNumber = (action as CallAction).number
        // A blank number returns quietly, without the invalid-number log below.
        if (phoneNumber.isBlank()) {
            return
        }
        val urlActionHelper = UrlActionHelper()
        // The number must pass UrlActionHelper's validity check before dialing through the given
        // activity is attempted.
        if (!urlActionHelper.isValidNumber(phoneNumber)) {
            sdkInstance.logger.log(1) { "$tag handleDeepLinkAction() : Not a valid phone number" }
            return
        }
        urlActionHelper.dial(activity, phoneNumber)
    }

    /**
     * Hands the custom payload of a custom action to the push message listener.
     *
     * @param context Passed along with a custom click payload.
     * @param action Passed along with a custom click payload.
     */
    fun handleCustomPushPayload(context: Context, action: CardAction) {
        if (action !is CustomAction) {
            sdkInstance.logger.log(1) { "$tag handleCustomPushPayload(): Invalid action" }
            return
        }

        sdkInstance.logger.log { "$tag handleCustomPushPayload(): Action type: ${action::class.java.name}" }
        // The app cache is cleared before the listener is read from the per-instance cache.
        AppCacheClearer.clear()
        // The listener comes from the instance's cache, so each SDK instance may hold a different
        // listener.
        val notificationListener = CreateAddressCoroutine.getCache(sdkInstance).pushListener
        val payload = (action as CustomAction).customPayload
        // The custom payload is written to the listener's own instance logger.
        notificationListener.sdkInstance.logger.log { "onCustomAction() : payload: $payload" }
    }

    /**
     * Cancels the notification shown by the SDK.
     *
     * @param context Used to reach the notification service.
     * @param action Expected to be a [NullPayloadAction].
     */
    fun cancelNotification(context: Context, action: CardAction) {
        if (action !is NullPayloadAction) {
            sdkInstance.logger.log(1) { "$tag cancelNotification(): Invalid action" }
            return
        }

        sdkInstance.logger.log { "$tag cancelNotification(): Action type: ${action::class.java.name}" }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The cancel uses a null tag and a fixed numeric id, so only a notification posted with
        // that same tag and id pair is removed.
        notificationManager.cancel(null, 17987)
    }

    /**
     * Returns true only when the event name equals the expected name and either the filters are
     * null or empty or NavigationHelper finds that the event data matches them. Any throwable
     * during matching is logged and yields false, so a malformed filter reaches the caller as a
     * non-match. Example: name "purchase" with filters {} matches every purchase event whatever
     * its data.
     */
    fun matchesEventPath(
        eventPayload: EventPayload,
        eventNameToBeMatch: String,
        filters: JSONObject?,
    ): Boolean {
        var isMatching = false
        try {
            sdkInstance.logger.log {
                "$tag matchesEventPath() : eventPayload: $eventPayload, eventNameToBeMatch: $eventNameToBeMatch, filters: $filters"
            }
            // Missing or empty filters match on the event name alone
            val result = eventPayload.eventName == eventNameToBeMatch &&
                    (filters == null ||
                            filters.length() == 0 ||
                            NavigationHelper.isMatching(sdkInstance, filters, eventPayload.data))
            sdkInstance.logger.log { "$tag matchesEventPath() : $result" }
            isMatching = result
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag matchesEventPath() : Exception while matching event path filters." }
        }
        return isMatching
    }

    /**
     * A campaign is expired only when both duration and start time are set (not -1) and start plus
     * duration plus a one-minute grace has passed. Example: start 1,000,000 and duration 600,000
     * count as expired once the clock passes 1,660,000 ms. If either value is missing, the result
     * is false.
     */
    fun isCampaignExpired(campaignPathInfo: CampaignPathInfo): Boolean {
        sdkInstance.logger.log { "$tag isCampaignExpired() : will verify if campaign has expired." }
        val duration = campaignPathInfo.durationMillis
        var expired = false
        if (duration != -1L && campaignPathInfo.startTime != -1L) {
            expired = duration + campaignPathInfo.startTime + 60000 < System.currentTimeMillis()
        }

        sdkInstance.logger.log { "$tag isCampaignExpired() : $expired" }
        return expired
    }

    /**
     * Packs the navigate action's fields into a NavigateActionData parcelable under moe_navAction,
     * marks the action as not the default one, and passes the bundle to the push listener's
     * onHandleRedirection, which opens the target.
     */
    fun handleNavigationAction(activity: Activity, action: CardAction) {
        if (action !is NavigateAction) {
            sdkInstance.logger.log(1) { "$tag handleNavigationAction(): Invalid action" }
            return
        }

        sdkInstance.logger.log { "$tag handleNavigationAction(): Action type: ${action::class.java.name}" }
        val bundle = Bundle()
        bundle.putParcelable(
            "moe_navAction",
            NavigateActionData(action.keyValue, action.actionType, action.navigationType, action.navigationUrl)
        )
        bundle.putBoolean("moe_isDefaultAction", false)
        CreateAddressCoroutine.getCache(sdkInstance).pushListener.onHandleRedirection(activity, bundle)
    }

    /**
     * First tells the push consent instance that the app is in the foreground. If an in-app
     * handler is registered, it also starts the triggered in-app handler when needed and queues a
     * background fetch of in-app meta. Push-amp and notification-permission updates come last and
     * are skipped when their handlers are null.
     */
    fun onAppForeground(context: Context) {
        CalveTor.getPushInstance(sdkInstance).onAppStateChanged(
            AppStateData(AppState.ON_FOREGROUND, UserAttributes())
        )

        if (InAppManager.handler != null) {
            val handler = InstanceRegistry.getTriggeredInAppHandler(context, sdkInstance)
            handler.sdkInstance.logger.log { "onAppOpen() : " }
            // start() runs only while the handler reports it is not initialised; once initialised,
            // later foreground calls skip it.
            if (!handler.isInitialized) {
                handler.sdkInstance.logger.log { "onAppOpen() : initialising" }
                handler.start()
            }

            val stateManager = InstanceRegistry.getStateManager(sdkInstance)
            val inAppSdkInstance = stateManager.sdkInstance
            inAppSdkInstance.logger.log { "onAppOpen() : fetching in-app meta" }
            // The task looks up the state manager again for the in-app instance when it runs on
            // that instance's core, rather than reusing the one read above.
            val job = PendingTask("FETCH_IN_APP_META_TASK", true) {
                InstanceRegistry.getStateManager(inAppSdkInstance).fetchMeta(context)
            }
            inAppSdkInstance.sdkCore.submit(job)
        }

        // Safe calls make these steps no-ops when the optional modules have registered no handler.
        PushAmpRegistry.handler?.onAppOpen(context, sdkInstance)
        PushManager.pushBaseHandler?.updateNotificationPermission(context, sdkInstance)
    }

    /**
     * Builds a CampaignData from a push bundle. gcm_notificationType and gcm_campaign_id are
     * required and throw IllegalStateException when absent; every other field has a default. The
     * moeFeatures JSON is parsed several times: for rich-push detection, for settings, and for the
     * iat and aiat accessibility entries.
     */
    fun buildPushCampaign(payload: Bundle): CampaignData {
        // The payload counts as expandable only when moeFeatures is non-empty JSON holding a
        // richPush key; malformed JSON here is logged and treated as not expandable.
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

        val pushToken = payload.getString("gcm_notificationType")
            ?: throw IllegalStateException("Missing mandatory key gcm_notificationType")

        val campaignId = payload.getString("gcm_campaign_id")
            ?: throw IllegalStateException("Missing mandatory key gcm_campaign_id")

        // Expandable payloads use the richPush title and body. They fall back to the plain
        // gcm_title and gcm_alert fields when either value is blank or when parsing throws.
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
            // The basic parser is called again in its own catch, so a second throw from it
            // propagates to the caller.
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
        // Expiry defaults to 90 days from now in epoch seconds and is then multiplied into
        // milliseconds; for example, a payload value of 100 becomes 100000. A non-numeric value
        // throws NumberFormatException out of this method.
        val expiry = payload.getString(
            "inbox_expiry",
            (SdkUtils.currentEpochSeconds() + 90L * 24 * 60 * 60).toString()
        ).toLong() * 1000

        // Only the first three entries of gcm_actions are considered. Entries that throw or have a
        // blank title are dropped without raising the limit, so fewer than three may remain. An
        // unparsable gcm_actions string yields an empty list.
        val templateActions: List<PushActionItem> = try {
            if (!payload.containsKey("gcm_actions")) {
                emptyList()
            } else {
                val actionsArray = JSONArray(payload.getString("gcm_actions"))
                // At most three actions are shown
                val actionCount = Math.min(actionsArray.length(), 3)
                val actions = ArrayList<PushActionItem>(actionCount)
                for (i in 0 until actionCount) {
                    val actionJson = actionsArray.getJSONObject(i)
                    val actionItem = try {
                        // getString throws when action_title is missing, and the catch below drops
                        // that entry.
                        val actionTitle = actionJson.getString("action_title")
                        val actionId = actionJson.optString("action_id")
                        // transformActionPayload returns null for an unknown tag; the item is
                        // still kept with a null action JSON as long as its title is non-blank.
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
        // With non-empty moeFeatures, settings come from its top level and its android object, and
        // each missing key takes the same value the else branch uses. showMultipleNotification
        // falls back to the init config's drawer setting. The JSONObject built here sits outside
        // any try, so an unparsable moeFeatures string throws from this method.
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
            // Positional defaults used when moeFeatures is absent or empty; the order must match
            // the PayloadSettings constructor used above.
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
        // Context attributes feed PayloadMeta: sent_epoch_time (or -1 when absent) plus the map
        // CoreUtils builds from the whole object.
        val contextJson = JSONObject(
            if (contextAttributes != null && contextAttributes.length != 0) contextAttributes else ""
        )
        val pushMeta = PayloadMeta(
            contextJson.optLong("sent_epoch_time", -1L),
            CoreUtils.jsonToMap(contextJson)
        )

        val imageAnim = payload.getString("moe_anim_img_url")
        val iatJson = payload.getString("moeFeatures")
        // iat and aiat are set only when moeFeatures contains the matching key; a non-null
        // moeFeatures string is parsed again for each.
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

    /**
     * Writes the action's data as a string under remindLater into the activity's launch extras,
     * then uses that same bundle as the dialog fragment's arguments. It returns without showing
     * anything when there is no intent or no extras. The activity must be both a
     * PushClickDialogTracker and a FragmentActivity, because both casts are unchecked and throw
     * ClassCastException otherwise.
     */
    fun showRemindLaterDialog(activity: Activity, action: CardAction) {
        if (action !is RemindLaterAction) {
            sdkInstance.logger.log(1) { "$tag showRemindLaterDialog(): Invalid action" }
            return
        }

        sdkInstance.logger.log { "$tag showRemindLaterDialog(): Action type: ${action::class.java.name}" }
        val intent = activity.intent ?: return

        val bundle = intent.extras ?: return
        // The extras bundle is changed in place, so the activity's intent keeps the remindLater
        // entry after this call.
        bundle.putString("remindLater", action.data.toString())

        val dialogFragment = LaterDialogFragment()
        dialogFragment.setItemSelected(activity as PushClickDialogTracker)
        dialogFragment.arguments = bundle
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        dialogFragment.show(
            fragmentManager,
            "laterDialog"
        )
    }

    /**
     * Accepts only a ShareAction and passes its content to UrlActionHelper.share, started from the
     * given activity.
     */
    fun openNotificationSettings(activity: Activity, action: CardAction) {
        if (action !is ShareAction) {
            sdkInstance.logger.log(1) { "$tag openNotificationSettings(): Invalid action" }
            return
        }

        sdkInstance.logger.log { "$tag openNotificationSettings(): Action type: ${action::class.java.name}" }
        val shareAction = action as ShareAction
        UrlActionHelper().share(activity, shareAction.content)
    }

    /**
     * Re-schedules the clicked notification. It flags the launch extras for re-notify, copies them
     * without the click-action keys, and dismisses the current notification on the SDK executor.
     * It then sets an RTC_WAKEUP alarm that broadcasts MOE_ACTION_SHOW_NOTIFICATION to the push
     * receiver once the snooze hours have passed.
     */
    fun snoozeNotification(activity: Activity, action: CardAction) {
        if (action !is SnoozeAction) {
            sdkInstance.logger.log(1) { "$tag snoozeNotification(): Invalid action" }
            return
        }

        val intent = activity.intent ?: return

        val payload = intent.extras ?: return
        // These flags go into the activity's own extras before the copy below, so both the
        // original bundle and the copy carry them.
        payload.putBoolean("moe_re_notify", true)
        payload.putString(
            "moe_n_r_s",
            "moe_source_r_l_s"
        )
        sdkInstance.logger.log { "$tag snoozeNotification(): Action type: ${action::class.java.name}" }

        val applicationContext = activity.applicationContext
        val snoozeAction = action as SnoozeAction
        val hoursAfterClick = snoozeAction.hoursAfterClick
        // Only 0 through 25 hours are accepted. Outside that range no alarm is set, although the
        // extras have already been flagged above.
        if (hoursAfterClick < 0 || hoursAfterClick > 25) {
            return
        }
        val pushIntent =
            Intent(applicationContext, MoEPushReceiver::class.java)
        val bundle = CoreUtils.copyBundle(payload)
        bundle.remove("moe_action_id")
        bundle.remove("moe_action")
        // The generated id is stored as snooze_alarm_id in the extras and is also used as the
        // request code of the pending broadcast.
        val alarmId: Int = CoreUtils.generateAlarmId()
        bundle.putInt("snooze_alarm_id", alarmId)
        pushIntent.putExtras(bundle)

        // Dismissal runs on the SDK executor, so it can finish after the alarm below is set.
        sdkInstance.sdkCore.executeRunnable {
            CoreUtils.dismissNotification(activity, bundle, sdkInstance)
        }

        pushIntent.setAction("MOE_ACTION_SHOW_NOTIFICATION")
        val pendingIntent = CoreUtils.createPendingBroadcast(
            activity.applicationContext,
            alarmId,
            pushIntent
        )
        sdkInstance.logger.log { "$tag snoozeNotification() Next Intent Action: ${pushIntent.action}" }

        // Example: a click at 14:10 with hoursAfterClick 3 fires at 17:10; Calendar rolls into the
        // next day when the hours pass midnight.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, hoursAfterClick)
        val alarmManager = applicationContext
            .getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The indexed assignment calls AlarmManager.set(type, triggerAtMillis, operation) through
        // Kotlin's operator convention for Java set methods.
        alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
    }

    fun trackActionEvent(context: Context, action: CardAction) {
        if (action !is TrackAction) {
            sdkInstance.logger.log(1) { "$tag trackActionEvent(): Invalid action" }
            return
        }

        sdkInstance.logger.log { "$tag trackActionEvent(): Action type: ${action::class.java.name}" }
        val trackType = (action as TrackAction).trackType
        // A blank track type or a blank name makes the method return without any log.
        if (!trackType.isBlank()) {
            val trackEntityName = (action as TrackAction).name
            if (!trackEntityName.isBlank()) {
                val appId = sdkInstance.instanceMeta.appId
                val trackValue = (action as TrackAction).value
                // For an event, a non-blank value is added as the valueOf attribute and an event
                // named after the action is tracked for this instance's app id.
                if (trackType == "event") {
                    val properties = AnalyticsParams()
                    if (trackValue != null &&
                        !trackValue.isBlank()
                    ) {
                        properties.addAttribute(trackValue, "valueOf")
                    }
                    AnalyticsBridge.trackEventForApp(context, trackEntityName, properties, appId)
                } else if (trackType == "userAttribute") {
                    if (trackValue == null) return
                    AnalyticsBridge.setUserAttributeForApp(
                        trackValue,
                        context,
                        trackEntityName,
                        appId
                    )
                } else {
                    sdkInstance.logger.log {
                        (tag
                                + " trackActionEvent() : Not a valid tracking value. " +
                                "Should be either 'event' or " +
                                "'userAttribute'")
                    }
                }
            }
        }
    }

    /**
     * Calls syncUserData when the stored session start time is more than 24 hours old. Example:
     * with a last start of 1,000,000 ms, a sync runs once the clock passes 87,400,000. A stored 0
     * counts as stale on any current clock. Errors are logged and not rethrown.
     */
    fun syncIfStale(context: Context) {
        try {
            sdkInstance.logger.log { "$tag syncIfStale() : Will check if synchronisation is needed" }
            //Get lastSession time from session storage
            val lastSessionTime = PushHelper.getSessionHandler(
                context,
                sdkInstance
            ).localRepository.getStartTime()
            sdkInstance.logger.log { "$tag syncIfStale(): Last session time: $lastSessionTime" }

            // Synchronise the user if the last session started more than 24 hours ago
            if (lastSessionTime + 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                sdkInstance.logger.log { "$tag syncIfStale() : Syncing user." }
                syncUserData(context, sdkInstance)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag syncIfStale() : Exception while trying to sync if Stale User."
            }
        }
    }

    /**
     * Reads the activities declared in the app's manifest. For each one that was not recorded on a
     * previous call and is not opted out, it tracks an activity-start event. It then stores the
     * full manifest set so the next call skips those names. A failure to read package info is
     * logged and treated as no activities.
     */
    fun trackActivityScreens(context: Context) {
        val screenNameTrackingConfig = sdkInstance.initConfig.trackingOptOutConfig.screenNameTrackingConfig
        sdkInstance.logger.log { "$tag trackActivityScreens() : " }
        val manifestActivities: Iterable<String> = try {
            val packageManager = context.createPackageContext(context.packageName, 0).packageManager
            val packageName = context.packageName
            // API 33 and above use the PackageInfoFlags overload. Flag value 1 is
            // PackageManager.GET_ACTIVITIES, which is what fills packageInfo.activities.
            val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(1L))
            } else {
                packageManager.getPackageInfo(packageName, 1)
            }
            packageInfo.activities?.map { it.name } ?: emptyList()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "trackActivityScreens() : Failed to read activities from manifest" }
            emptyList()
        }
        // Turning the list into a set drops duplicate names before they are compared and stored.
        val activitiesFromManifest = manifestActivities.toSet()
        val previousActivities =
            PushHelper.getSessionHandler(
                context,
                sdkInstance
            ).localRepository.getKeys() ?: setOf()

        // Names stored by an earlier call are skipped, so each activity is reported at most once
        // while the stored set persists.
        activitiesFromManifest.forEach { activityName ->
            if (previousActivities.contains(activityName)) {
                return@forEach
            }

            ScreenNameFilter()
            val optedOutScreenNames = sdkInstance.initConfig.trackingOptOutConfig.optedOutScreenNames
            // An activity is tracked when the opt-out list is empty or does not contain its fully
            // qualified name.
            if (optedOutScreenNames.isEmpty() || !optedOutScreenNames.contains(activityName)) {
                val properties = AnalyticsParams()
                properties.addAttribute(activityName, "ACTIVITY_NAME")
                properties.autoTrackEnabled = false
                AnalyticsBridge.trackEventForApp(
                    context,
                    "EVENT_ACTION_ACTIVITY_START",
                    properties,
                    sdkInstance.instanceMeta.appId
                )
            }
        }
        // The stored set is replaced with the current manifest set, not merged, so activities no
        // longer in the manifest leave the stored set.
        PushHelper.getSessionHandler(context, sdkInstance)
            .localRepository
            .setKeys(activitiesFromManifest)
    }

    /**
     * Does nothing when the stored parse result says the SDK is disabled or when no advertising
     * info is available. Errors are logged and swallowed.
     */
    fun updateAdvertisingId(context: Context) {
        try {
            val sessionHandler = PushHelper.getSessionHandler(context, sdkInstance)
            val sessionStorage = sessionHandler.localRepository
            if (!sessionStorage.getParseResult().isSdkEnabled) {
                return
            }
            val lastObtainedId = sessionStorage.getDescription()
            val lastObtainedLAT = sessionStorage.getPriority()
            val info = AdvertisingIdHelper.getAdvertisingInfo(context)
            if (info == null) {
                return
            }

            // Track the advertising id when it is present and has changed
            val appId = sdkInstance.instanceMeta.appId
            // The id is sent as MOE_GAID and cached through setSubtitle only when it is non-blank
            // and differs from the value getDescription returns.
            if (!info.input.isBlank() &&
                info.input != lastObtainedId
            ) {
                AnalyticsBridge.setUserAttributeForApp(info.input, context, "MOE_GAID", appId)
                sessionHandler.setSubtitle(info.input)
            }

            // Track the limit-ad-tracking state when it has changed
            info.pos
                .let {
                    // The limit-ad-tracking value is sent as MOE_ISLAT, as a string, and cached
                    // through setLimit only when it differs from the value getPriority returns.
                    if (it != lastObtainedLAT) {
                        AnalyticsBridge.setUserAttributeForApp(
                            it.toString(),
                            context,
                            "MOE_ISLAT",
                            appId
                        )
                        sessionHandler.setLimit(it)
                    }
                }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag updateAdvertisingId() : Exception while updating Advertising Id and Tracking Status"
            }
        }
    }

    /**
     * Records the device type enum's name as a deviceType user attribute in the DEVICE category
     * through the controller's user attribute handler.
     */
    fun trackDeviceType(context: Context) {
        val deviceType: String = CoreUtils.getDeviceType(context).name
        PushHelper.getController(sdkInstance).userAttributeHandler.trackUserAttribute(
            context,
            Attribute(
                "deviceType",
                deviceType,
                DataCategory.DEVICE,
            ),
            false
        )
    }

    /**
     * Runs two independent checks. When the stored cursor is enabled, it replaces the tracking
     * opt-out config and reloads data on the helper instance's executor. Separately, when
     * CoreUtils.isCompliant returns false, it queues deletion of user data under
     * PrivacyRegulation.OTHER on that executor.
     */
    fun updateComplianceStatus(context: Context) {
        val payload = PushHelper.getSessionHandler(context, sdkInstance).localRepository.getCursor()
        val complianceHelper = ComplianceHelper(sdkInstance, 0)
        val helperSdkInstance = complianceHelper.sdkInstance
        if (payload.enabled) {
            helperSdkInstance.logger.log { "updateComplianceStatus() : resetting tracking opt-out configuration" }
            val initConfig = helperSdkInstance.initConfig
            val trackingOptOutConfig = initConfig.trackingOptOutConfig
            // The new config keeps isEnabled and optedOutKeys, sets the second flag to false, and
            // resets screen tracking to the default opted-out activities. Because a new object is
            // assigned rather than the old one being changed, code already holding the old config
            // keeps its values.
            initConfig.trackingOptOutConfig = TrackingOptOutConfig(
                trackingOptOutConfig.isEnabled,
                false,
                trackingOptOutConfig.optedOutKeys,
                ScreenNameTrackingConfig(ConfigDefaults.DEFAULT_OPTED_OUT_ACTIVITIES)
            )
            helperSdkInstance.sdkCore.executeRunnable {
                complianceHelper.loadNewData(context)
            }
        }

        if (!CoreUtils.isCompliant(context, sdkInstance)) {
            sdkInstance.logger.log { "$tag updateComplianceStatus() : deleting user data" }
            val complianceType = PrivacyRegulation.OTHER
            helperSdkInstance.sdkCore.executeRunnable {
                complianceHelper.deleteUserData(context, complianceType)
            }
        }
    }

    companion object {

        /**
         * Converts an action JSON keyed by `action_tag` into the `name`/`value`/`kvPairs` form.
         * Returns null when the tag is missing or unknown.
         */
        @Throws(JSONException::class)
        fun transformActionPayload(actionJson: JSONObject): JSONObject? {
            PayloadTransformer()
            // A missing action_tag makes getString throw JSONException to the caller. Null is
            // returned only for a tag absent from ActionTypes.actionMap or mapped to a name
            // outside the cases below.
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
                            // The snooze value arrives as a string and must parse as an Int, or
                            // NumberFormatException is thrown.
                            snoozeJson.put("value", actionJson.getString("value").toInt())
                            snoozeJson
                        }
                        "remindLater" -> {
                            val kvPairs = JSONObject()
                            // -1 is stored when value_today or value_tomorrow is absent.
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
                            // Surrounding whitespace is trimmed from the number before it is
                            // stored.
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
                            // The subtype comes from the raw action_tag: m_track maps to event and
                            // m_set to userAttribute. Any other tag that the map sends to track
                            // throws.
                            val trackType = when (trackTag) {
                                "m_track" -> "event"
                                "m_set" -> "userAttribute"
                                else -> throw IllegalArgumentException("Invalid Payload")
                            }
                            trackJson.put("type", trackType)
                            // Example: {"action_tag":"m_set","set":"plan","value":"gold"} becomes
                            // {"name":"track","type":"userAttribute","value":"plan","kvPairs":{"valueOf":"gold"}}.
                            // An event reads its name from track and its valueOf from valueOf.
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
                            // uri takes precedence over screen. A screen whose extras hold only
                            // gcm_webUrl becomes richLanding; any other screen becomes screenName.
                            // With neither key, the payload is rejected.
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
                            // Each type takes its value from a different key. Example: screen
                            // "Home" with extras {gcm_webUrl: "u"} gives type richLanding with
                            // value "u".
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
                            // Extras are copied as kvPairs for deepLink and screenName. For
                            // richLanding they are left out, since the URL was already taken as
                            // the value.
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
         * Missing keys become empty strings rather than null, so callers can check blankness
         * without null handling.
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
            // moeFeatures must be present and hold a richPush object, or this throws;
            // buildPushCampaign catches that and falls back to the basic parser.
            val featureJson = extras.getString("moeFeatures")
            val richPushJson = JSONObject(featureJson).getJSONObject("richPush")
            return CampaignAttributes(
                0,
                richPushJson.optString("title", ""),
                richPushJson.optString("body", ""),
                richPushJson.optString("summary", "")
            )
        }

        /**
         * Copies every entry of the data object as a string, then adds moe_push_source and
         * from_appOpen. A payload without data gives an empty map that has neither marker.
         */
        @Throws(JSONException::class)
        fun extractDataMap(payload: JSONObject, fromAppOpen: Boolean): Map<String, String> {
            if (!payload.has("data")) {
                return emptyMap()
            }

            val dataObject = payload.getJSONObject("data")
            val dataMap = HashMap<String, String>(dataObject.length())
            for (key in dataObject.keys()) {
                // getString coerces non-string values, so a number 1 becomes "1"; a JSON null
                // becomes the string org.json renders for it.
                dataMap[key] = dataObject.getString(key)
            }
            // These markers are written after the copy, so they overwrite any same-named keys in
            // data. Example: {data:{a:1}} with true gives {a="1", moe_push_source="remote_inbox",
            // from_appOpen="true"}.
            dataMap["moe_push_source"] = "remote_inbox"
            dataMap["from_appOpen"] = fromAppOpen.toString()
            return dataMap
        }
    }
}
