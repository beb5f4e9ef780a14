/*
 * Receives an incoming push bundle, filters it, builds an Android notification for it, posts it,
 * and records delivery. The main entry point is handlePushPayload, which runs under a single lock
 * and rejects a payload by throwing IllegalStateException, which its own catch then logs. Along
 * the way it calls the other methods in a fixed order: reminder cancelling, environment matching,
 * stale dismissal, storing the campaign, building, the group summary, delivery tracking, optional
 * rich rendering and a final post. The pushHelper evaluator and the pushListener field are shared
 * across these steps, and the repository is read and written during them.
 */
package app.push.notification

import analytics.StringUtils
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import callbacks.ContextCheck
import app.push.CampaignData
import checks.Requirement
import com.moengage.pushbase.activities.PushClickDialogTracker
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.internal.MoEPushWorker
import com.moengage.pushbase.push.PushMessageListener
import app.cardutils.SdkUtils
import androidx.core.app.NotificationCompat
import helper.ActivityPayloadHandler
import helper.NotificationEvaluator
import helper.SdkEvents
import helper.SilentPushHandler
import app.config2.SdkInstanceContext
import org.json.JSONArray
import org.json.JSONObject
import core.internal.PushPayloadHandler
import app.datacenter.AnalyticsParams
import app.push.core.RichPushBuilder
import richnotification.RichNotificationHandler
import tasks.BatchCall
import template.PushMetaData
import template.StyledText
import template.TemplateBuildResult
import utils.NotificationHandlerHelper

class NotificationHandler(val sdkInstance: SdkInstanceContext) {

    /**
     * Monitor for handlePushPayload, so that two payloads never run the filter, store and post
     * sequence at the same time and interleave reads and writes of the last campaign id and tag.
     */
    val lock = Any()

    val pushHelper = NotificationEvaluator(sdkInstance, 2)

    /**
     * Starts from the cached listener and is replaced by setListenerIfConfigured each time a
     * payload passes the environment check.
     */
    var pushListener: PushMessageListener =
        CreateAddressCoroutine.getCache(sdkInstance).pushListener

    fun handlePushPayload(context: Context, payload: Bundle) {
        synchronized(lock) {
            // Stays null until buildPushCampaign succeeds, so the finally block clears only
            // campaigns that were actually parsed.
            var notificationCampaignId: String? = null
            try {
                sdkInstance.logger.log(message = {
                    "handlePushPayload(): Trying to show the notification."
                })
                SdkUtils.checkRequirement(
                    Requirement("Push permission missing to display the notification", 3),
                    ContextCheck(context, 2)
                )

                // Every rejection below throws IllegalStateException instead of returning; the
                // catch at the end logs it as an error, and the finally still runs.
                if (!NotificationCenter.getInstance().isMoEngagePayload(payload)) {
                    throw IllegalStateException("Not a MoEngage payload, will not process.")
                }

                if (pushHelper.canShowNotification(context).not()) {
                    throw IllegalStateException("Cannot show notification in current SDK state.")
                }

                // build the campaign payload
                val campaignPayload =
                    PushPayloadHandler(sdkInstance, 4).buildPushCampaign(payload)
                notificationCampaignId = campaignPayload.addOnFeatures.processingId

                // Submitted before any of the filters below, so this task is queued even for
                // silent or later-rejected campaigns.
                sdkInstance.taskHandler.submit(CleanUpDiskOperationTask(this, context, campaignPayload))
                RestApiForDownPlayKt()
                // A silent push is handed to SilentPushHandler, and the throw then ends processing
                // without displaying anything.
                if ("gcm_silentNotification" == campaignPayload.notificationType) {
                    SilentPushHandler(sdkInstance).handle(context, true)
                    throw IllegalStateException("Cannot show campaign, silent push")
                }

                if (!pushHelper.isValidPayload(campaignPayload)) {
                    throw IllegalStateException("Cannot show notification, either payload is invalid or not enough meta data to show campaign.")
                }

                if (pushHelper.isCampaignAlreadyShown(context, campaignPayload)) {
                    throw IllegalStateException("Campaign already shown, cannot show campaign again.")
                }

                // For a tagged campaign, alarms belonging to the payload stored under the same tag
                // are cancelled first, and only then is the campaign checked for being the latest
                // with that tag.
                if (campaignPayload.addOnFeatures.notificationTag != null) {
                    cancelReminders(context, campaignPayload)

                    if (pushHelper.isLatestNotification(context, campaignPayload).not()) {
                        throw IllegalStateException("Notification with ${campaignPayload.addOnFeatures.notificationTag} is not latest, ignoring.")
                    }
                }

                // Can throw when the payload's app id does not match the current build
                // environment, which stops processing here.
                setListenerIfConfigured(payload)

                sdkInstance.logger.log(message = { "handlePushPayload() : Scheduling delivery tracking." })
                // Checks the parsed campaign payload, while the sync check at 106 reads the raw
                // bundle.
                if (!SdkUtils.isSyncDataMode(campaignPayload.payload)) {
                    NotificationHandlerHelper.runInBackground(
                        BatchCall(4, this, context, campaignPayload)
                    )
                }
                pushListener.sdkInstance.logger.log(message = { "onMessageReceived() : Payload received." })

                val isSyncDataMode = SdkUtils.isSyncDataMode(payload)
                sdkInstance.logger.log(message = { "handlePushPayload() : isSyncDataMode: $isSyncDataMode" })

                if (!isSyncDataMode) {
                    // Writes the receive time into the raw bundle in place, so later consumers of
                    // the same bundle see it.
                    payload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
                }

                // the notification is not displayed, only its receipt is tracked
                if (campaignPayload.addOnFeatures.skipDisplay && !isSyncDataMode) {
                    sdkInstance.logger.log(message = { "handlePushPayload() : Notification will not be displayed." })
                    sdkInstance.logger.log(message = { "handlePushPayload() : Tracking notification receipt." })
                    StringUtils.trackNotificationReceived(context, sdkInstance, campaignPayload.payload, false)
                    SdkUtils.trackNotificationSkipped(context, campaignPayload, sdkInstance)
                    payloadHandleInt(context, campaignPayload, true, null)
                    return
                }

                // Must run before payloadHandleInt below, because it reads the last campaign id
                // and tag that payloadHandleInt is about to overwrite with this campaign's values.
                dismissStaleCampaign(context, campaignPayload)

                val reminderTag = campaignPayload.addOnFeatures.notificationTag
                // Prefers the payload's own tag. For example, a tag of "promo" is used as is,
                // while a null or blank tag falls back to the tag that SdkUtils derives from the
                // campaign id.
                val notificationTag = if (!reminderTag.isNullOrBlank()) {
                    reminderTag
                } else {
                    SdkUtils.notificationTagFor(campaignPayload.campaignId)
                }

                // update tracking
                payloadHandleInt(context, campaignPayload, false, notificationTag)

                val intent = createPushTrackerIntent(context, campaignPayload)
                val pushBuilder = RichPushBuilder(context, campaignPayload, sdkInstance)

                // Computed once and reused to decide when the notification is posted, when sound
                // is added and when the app is notified.
                val highImportance = isChannelHighImportance(context, campaignPayload)
                // prepare the basic content of the notification
                val builder = buildNotification(context, campaignPayload, pushBuilder, intent)

                pushListener.sdkInstance.logger.log(message = {
                    "onNotificationBuilt() : ${campaignPayload.campaignId}"
                })

                // This first notification comes from the basic builder. The same builder is
                // changed and rebuilt further down for the final post.
                val notification: Notification = builder.build()

                pushListener.sdkInstance.logger.log(message = { "onCampaignTrackingUpdated() : $payload" })

                // handle summary notification
                showSummaryNotification(context, pushBuilder, campaignPayload)

                // Early post: it is skipped for high-importance channels, and also when the push
                // is rich and in sync mode. For example, rich=true and sync=true gives a false
                // first operand, so nothing is posted here. A non-rich push with low importance is
                // posted here.
                if ((!campaignPayload.addOnFeatures.isRichPush || !isSyncDataMode) && !highImportance) {
                    SdkUtils.postNotification(context, notification, notificationTag)
                }

                // track delivery
                trackDelivery(context, campaignPayload, highImportance)

                // notify callback to app
                if (highImportance.not()) notifyPayloadReceived(context, payload)

                val richContentShown: Boolean
                // When the template is rendered, richContentShown comes from the evaluator's view
                // of the result; otherwise it is false and only sound handling applies.
                if (pushHelper.shouldRenderRichPush(context, campaignPayload)) {
                    val templateResult =
                        handleRichNotification(context, campaignPayload, builder, intent)
                    sdkInstance.logger.log(message = {
                        "buildAndShow() : RichPush: isShown = ${templateResult.isShown} isStylePresent = ${templateResult.isStylePresent}"
                    })
                    richContentShown = pushHelper.isTemplateShown(templateResult)
                    // A high-importance push whose template was not shown still gets a sound,
                    // because it has not been posted yet and the final post is its first alert.
                    if (templateResult.isShown.not() && highImportance) {
                        sdkInstance.logger.log(message = { "handlePushPayload() : Adding a sound." })
                        pushBuilder.addSound(builder)
                    }
                    // In sync mode, an unchanged template means the notification already on screen
                    // stays as it is, so the final post is skipped.
                    if (isSyncDataMode && !templateResult.isUpdated) {
                        sdkInstance.logger.log(message = { "handlePushPayload() : Template not updated, nothing to show." })
                        return
                    }
                } else {
                    if (highImportance) {
                        pushBuilder.addSound(builder)
                    }
                    richContentShown = false
                }

                // Without rich content, a deep link or landing page adds a click action and falls
                // through to repost. If neither is present, a low-importance push stops here,
                // since its early post is already visible. A high-importance push falls through,
                // because it has not been posted yet.
                if (richContentShown.not() &&
                    (!campaignPayload.deepLink.isNullOrBlank() || !campaignPayload.landingPage.isNullOrBlank())
                ) {
                    sdkInstance.logger.log(message = { "handlePushPayload() : Rendering click action." })
                    pushBuilder.addClickAction(builder)
                } else if (richContentShown.not() && highImportance.not()) {
                    sdkInstance.logger.log(message = { "handlePushPayload() : Nothing more to show." })
                    return
                }

                // Only low-importance pushes are reposted silently here, since they were already
                // posted once above. The high-importance post keeps its sound.
                if (highImportance.not()) {
                    sdkInstance.logger.log(message = { "handlePushPayload() : Updating notification silently." })
                    // Set this to silent so that only the visual elements are shown.
                    builder.setSilent(true)
                }
                val finalNotif: Notification = builder.build()
                // Reposted under the same tag, so it replaces the notification from the early
                // post, if there was one.
                SdkUtils.postNotification(context, finalNotif, notificationTag)
                // mark payload received only for high-importance push
                if (highImportance) notifyPayloadReceived(context, payload)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "handlePushPayload() : " }
            } finally {
                // Runs on every path, including the early returns and the rejections, as long as a
                // campaign id was parsed.
                if (notificationCampaignId != null) {
                    SdkCleaner(sdkInstance).clear(notificationCampaignId)
                }
            }
        }
    }

    /**
     * Refreshes the push listener when the payload's app id matches the current build environment,
     * otherwise the campaign is rejected.
     */
    private fun setListenerIfConfigured(payload: Bundle) {
        // A missing or blank app id rejects the campaign before the environment is compared.
        val appId = payload.getString("moe_app_id", null)
        val isTestEnvironment = sdkInstance.instanceMeta.isTestEnvironment
        if (appId.isNullOrBlank()) {
            throw IllegalStateException("Campaign not suitable for currently set environment.")
        }
        // payload has debug instance, application build using debug
        val debugAppBuild =
            appId.endsWith("_DEBUG") && isTestEnvironment
        // payload has release instance, application build using release
        val releaseAppBuild = !appId.endsWith("_DEBUG") &&
                !isTestEnvironment
        if (!debugAppBuild && !releaseAppBuild) {
            throw IllegalStateException("Campaign not suitable for currently set environment.")
        }
        pushListener =
            CreateAddressCoroutine.getCache(sdkInstance).pushListener
    }

    /**
     * Reports true only when direct posting for heads-up is enabled in config and the campaign's
     * channel exists with IMPORTANCE_HIGH. A missing channel gives false.
     */
    fun isChannelHighImportance(context: Context, campaignPayload: CampaignData): Boolean {
        if (sdkInstance.initConfig.push.meta.isDirectPostingForHeadsUpEnabled) {
            val chId = campaignPayload.channelId
            // "notification" is the value of Context.NOTIFICATION_SERVICE.
            val notificationManager =
                context.getSystemService("notification") as NotificationManager
            val channel: NotificationChannel? = notificationManager.getNotificationChannel(chId)
            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_HIGH) {
                return true
            }
        }
        return false
    }

    /**
     * Hands the received payload over to a background task.
     */
    fun handleBackgroundPayload(context: Context?, pushPayload: Bundle) {
        sdkInstance.logger.log(message = {
            "onPushReceived() : Bundle received"
        })
        // Processing moves to a background WorkTask. The last argument, 0, differs from the 1 used
        // in notifyPayloadReceived.
        NotificationHandlerHelper.runInBackground(WorkTask(this, context, pushPayload, 0))
    }

    fun notifyPayloadReceived(context: Context, payload: Bundle) {
        sdkInstance.logger.log(message = {
            "notifyPayloadReceived(): will try to mark push as delivered."
        })
        // In sync data mode, no delivery work is queued at all.
        if (!SdkUtils.isSyncDataMode(payload)) {
            NotificationHandlerHelper.runInBackground(WorkTask(this, context, payload, 1))
        }
    }

    /**
     * Performs the operations needed once the push content is displayed in an activity.
     *
     * @param [currentActivity] the activity displaying the push content.
     * @param [payload] The payload received from the server.
     */
    fun handleActivityPayload(currentActivity: Activity, payload: Bundle?) {
        // Every failure, including one from the listener lookup, is caught and logged, so showing
        // content in an activity is never interrupted by an exception.
        try {
            sdkInstance.logger.log(message = { "onPushShown() : Bundle received" })
            val listener = CreateAddressCoroutine.getCache(sdkInstance).pushListener
            listener.sdkInstance.logger.log(message = { "onNotificationShown() : " })
            sdkInstance.logger.log(message = { "onPushShown() : Handling shown payload." })
            ActivityPayloadHandler(sdkInstance, 4).onPushShown(currentActivity, payload)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "onPushShown() : Exception in onPushShown"
            }
        }
    }

    /** Tracks push delivery. */
    fun trackDelivery(
        context: Context,
        cmpPayload: CampaignData,
        highImportance: Boolean
    ) {
        sdkInstance.logger.log(message = { "trackDelivery() : Tracking delivery of the payload." })
        val campaignAttributes = cmpPayload.payload
        // Re-notifications are skipped, so a campaign's receipt is tracked only on its first
        // delivery; the highImportance flag is passed on to the receipt tracking.
        if (campaignAttributes.getBoolean("moe_re_notify", false).not()) {
            sdkInstance.logger.log(message = { "trackDelivery() : Campaign is a fresh campaign" })
            // The same cleanup task is also queued at the start of handlePushPayload, so a fresh
            // campaign queues it twice.
            sdkInstance.taskHandler.submit(CleanUpDiskOperationTask(this, context, cmpPayload))
            StringUtils.trackNotificationReceived(
                context,
                sdkInstance,
                campaignAttributes,
                highImportance
            )
        }
        sdkInstance.logger.log(message = { "trackDelivery() : Tracking completed." })
    }

    /*
        Any logic that determines whether to show the summary or not is present here
         */
    fun showSummaryNotification(
        context: Context,
        pushBuilder: RichPushBuilder,
        campaignPayload: CampaignData
    ) {
        sdkInstance.logger.log(message = { "onPushReceived() : Summary ?" })

        val addOnFeatures = campaignPayload.addOnFeatures
        val groupId = addOnFeatures.groupKey
        // A summary is posted only when the campaign has a group key and multiple notifications
        // are allowed, either globally in config or for this campaign.
        if (groupId != null &&
            (sdkInstance.initConfig.push.meta.isMultipleNotificationInDrawerEnabled || addOnFeatures.isMultipleNotificationEnabled)
        ) {
            // Builds the summary from the RichPushBuilder's own context and payload, so it uses
            // that payload's channel and group key.
            val builderPayload = pushBuilder.payload as CampaignData
            val builder = NotificationCompat.Builder(
                pushBuilder.context as Context, builderPayload.channelId
            )
            builder.setGroup(builderPayload.addOnFeatures.groupKey)
            builder.setGroupSummary(true)
            val smallIcon = pushBuilder.sdkInstance.initConfig.push.meta.smallIcon
            // A small icon value of -1 is never set on the builder.
            if (smallIcon != -1) builder.setSmallIcon(smallIcon)
            pushBuilder.applyIcons(builder)
            val notification: Notification = builder.build()
            // The group id doubles as the post tag, so each new summary for a group replaces the
            // previous one.
            SdkUtils.postNotification(context, notification, groupId)
        }
    }

    /*
     * Stores the campaign being shown and, unless the push is silent,
     * records it as the latest campaign together with its notification tag.
     */
    fun payloadHandleInt(
        context: Context,
        campaignPayload: CampaignData,
        isSilentPush: Boolean,
        notificationTag: String?
    ) {
        sdkInstance.logger.log(message = {
            "payloadHandleInt() : ${campaignPayload.campaignId}"
        })

        val repository =
            CreateAddressCoroutine.getRepository(context, sdkInstance)
        // Re-notifications reuse stored attributes and are not saved again.
        val isReNotification = campaignPayload.payload.getBoolean(
            "moe_re_notify", false
        )
        val currentCampaignId = campaignPayload.campaignId

        // In case of a fresh notification, store the campaign attributes
        if (isReNotification.not()) {
            val reminderTag = campaignPayload.addOnFeatures.notificationTag
            // The campaign is stored together with its reminder tag; cancelReminders later looks
            // payloads up by that tag.
            repository.saveCampaign(campaignPayload.campaignContext.attributes, currentCampaignId, reminderTag)
        }

        // Silent pushes are stored without becoming the last campaign, so dismissStaleCampaign
        // keeps pointing at the last displayed one.
        if (isSilentPush.not()) {
            repository.saveLastCampaignId(currentCampaignId)
            if (notificationTag != null) {
                repository.saveLastNotificationTag(notificationTag)
            }
        }
    }

    fun handleRichNotification(
        context: Context,
        campaignData: CampaignData,
        builder: NotificationCompat.Builder,
        action: Intent
    ): TemplateBuildResult {
        sdkInstance.logger.log(message = { "buildAndShowRichPush() : builder: $builder" })
        val metaData = PushMetaData(campaignData, builder, action)
        // If no rich handler is registered, a fixed not-shown result is used, so the rest of the
        // method runs as for a template that failed.
        val templateStatus: TemplateBuildResult =
            RichNotificationHandler.handler?.buildTemplate(
                context,
                metaData,
                sdkInstance
            ) ?: TemplateBuildResult(false, false, 7)

        sdkInstance.logger.log(message = { "handlePayloadByRichSDK() : $templateStatus" })
        val pushHelper =
            pushHelper
        // Equivalent to: should be ongoing AND template shown AND (style present OR SDK below 31).
        // For example, on SDK 33 with ongoing enabled and the template shown but no style, the
        // result is false.
        val pushShown =
            !(SdkUtils.shouldMakeOngoing(
                campaignData,
                pushHelper.sdkInstance
            ).not() || pushHelper.isTemplateShown(templateStatus)
                .not() || templateStatus.isStylePresent
                .not() && Build.VERSION.SDK_INT >= 31)

        pushHelper.sdkInstance.logger.log(message = { "isPushShown() : pushShown -> $pushShown" })
        // keep the notification ongoing
        if (pushShown) builder.setOngoing(true)

        // MOE_NOTIFICATION_SHOWN is tracked only for a shown template on a fresh campaign, not for
        // re-notifications.
        if (pushHelper.isTemplateShown(templateStatus)) {
            val extras = campaignData.payload
            if (extras.getBoolean("moe_re_notify", false).not()) {
                val analyticsParams =
                    AnalyticsParams()
                analyticsParams.addAttribute(campaignData.campaignId, "gcm_campaign_id")
                StringUtils.addCampaignAttributes(extras, analyticsParams, sdkInstance)
                // Marks the shown event as non-interactive.
                analyticsParams.isInteractive = false
                SdkEvents.trackEvent(
                    context,
                    analyticsParams,
                    sdkInstance,
                    "MOE_NOTIFICATION_SHOWN"
                )
            }
        }
        return templateStatus
    }

    fun cancelReminders(context: Context, campaignPayload: CampaignData) {
        sdkInstance.logger.log(message = { "cancelAllReminders() : will cancel alarms if present." })

        // Untagged campaigns return here; otherwise, the payload previously stored under the same
        // tag supplies the alarms to cancel.
        val reminderCampaignId = campaignPayload.addOnFeatures.notificationTag ?: return
        val attributeCache =
            CreateAddressCoroutine.getRepository(context, sdkInstance).getPayloadByTag(reminderCampaignId)

        if (attributeCache != null) {
            val payload = attributeCache.payload
            // The rich handler's alarm is cancelled only when a handler is registered. The snooze
            // and remind-later alarms below are cancelled in either case.
            RichNotificationHandler.handler?.cancelAlarm(
                context,
                sdkInstance,
                payload
            )

            sdkInstance.logger.log(message = { "cancelAllReminders() : Cancelling snooze alarm." })
            SdkUtils.cancelAlarm(
                context,
                sdkInstance,
                payload,
                payload.getInt("snooze_alarm_id")
            )

            sdkInstance.logger.log(message = { "cancelAllReminders() : Cancelling remind later alarm." })
            SdkUtils.cancelAlarm(
                context,
                sdkInstance,
                payload,
                payload.getInt("remind_later_alarm_id")
            )
        }
    }

    fun createPushTrackerIntent(context: Context, campaignData: CampaignData): Intent {
        sdkInstance.logger.log(message = { "createPushTrackerIntent(): ${campaignData.campaignId}" })
        return Intent(context, PushTracker::class.java).apply {
            // A timestamp action makes each tracker intent differ under Intent.filterEquals, so
            // PendingIntents for different notifications are not merged.
            action = "" + System.currentTimeMillis()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtras(campaignData.payload)
        }
    }

    fun dismissStaleCampaign(context: Context, campaignData: CampaignData) {
        // When several notifications may coexist, nothing older is dismissed.
        if (campaignData.addOnFeatures.isMultipleNotificationEnabled) {
            return
        }

        val helperInstance = pushHelper.sdkInstance
        helperInstance.logger.log(message = {
            "dismissStaleCampaignIfRequired(): campaign: ${campaignData.campaignId}"
        })
        val lastCampaignId =
            CreateAddressCoroutine.getRepository(context, helperInstance).localRepository.getLastCampaignId()
        // Dismissal is allowed only when the stored last campaign differs from this one. A null
        // stored id is compared as an empty string, so any campaign with a non-empty id counts as
        // different.
        val isDismissStaleCampaignAllowed = (lastCampaignId ?: "") != campaignData.campaignId

        helperInstance.logger.log(message = {
            "dismissStaleCampaignIfRequired(): dismissStaleCampaign: $isDismissStaleCampaignAllowed"
        })

        if (isDismissStaleCampaignAllowed) {
            sdkInstance.logger.log(message = { "dismissStaleCampaignIfRequired(): Dismissing stale campaign." })
            sdkInstance.logger.log(message = { "dismissStaleCampaignIfRequired() : Dismissing Notifications." })
            val repository =
                CreateAddressCoroutine.getRepository(context, sdkInstance)
                    .localRepository
            val currentActiveNotificationCampaign = repository.getLastNotificationTag()
            // A blank stored tag means no notification is recorded as active, so nothing is
            // cancelled.
            if (!currentActiveNotificationCampaign.isBlank()) {
                SdkUtils.cancelNotification(
                    context,
                    currentActiveNotificationCampaign
                )
                // Along with cancelling the posted notification by tag, the previous campaign's
                // stored payload is passed to the rich handler so that it clears its own state as
                // well.
                val previousCampaignId = repository.getLastCampaignId()
                if (previousCampaignId != null) {
                    val campaignAttributes =
                        repository.getCampaignPayload(previousCampaignId)
                    if (campaignAttributes != null) {
                        RichNotificationHandler.clearNotification(
                            context,
                            campaignAttributes.payload,
                            sdkInstance
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the basic notification for the campaign.
     *
     * @param [pushBuilder] the builder object which contains all non-default customization details.
     */
    fun buildNotification(
        context: Context,
        cmpPayload: CampaignData,
        pushBuilder: RichPushBuilder,
        action: Intent
    ): NotificationCompat.Builder {
        sdkInstance.logger.log(message = { "constructor() : Trying to show notification." })

        val bundle = cmpPayload.payload
        val reNotify = bundle.getBoolean("moe_re_notify", false)
        if (!reNotify) {
            pushListener.sdkInstance.logger.log(message = { "onNotificationReceived() : " })
        }

        val builderContext = pushBuilder.context as Context
        val builderPayload = pushBuilder.payload as CampaignData
        val notificationManager =
            builderContext.getSystemService("notification") as NotificationManager
        // fall back to the default channel when the requested one doesn't exist
        if (notificationManager.getNotificationChannel(builderPayload.channelId) == null) {
            builderPayload.channelId = "moe_default_channel"
        }

        val builder = NotificationCompat.Builder(
            builderContext, builderPayload.channelId
        )

        builder.setContentTitle(pushBuilder.textContent.title)
        builder.setContentText(pushBuilder.textContent.message)
        // The subtext is set only when the summary is not blank.
        if ((pushBuilder.textContent as StyledText).summary.isBlank().not()) {
            builder.setSubText(pushBuilder.textContent.summary)
        }

        val config = pushBuilder.sdkInstance
        val smallIcon = config.initConfig.push.meta.smallIcon
        if (smallIcon != -1) builder.setSmallIcon(smallIcon)
        pushBuilder.applyIcons(builder)

        val accentColor = config.initConfig.push.meta.notificationColor
        // The configured color is used as a resource id. -1 leaves the accent color unset.
        if (accentColor != -1) builder.setColor(builderContext.resources.getColor(accentColor))

        // handle action buttons
        if (builderPayload.actionButtons.isNotEmpty()) {
            try {
                config.logger.log(message = { "Creating regular action buttons." })
                val actionCount = builderPayload.actionButtons.size
                // The loop runs inside the try, so an exception on one button stops all later
                // buttons, while the ones already added stay on the builder.
                for (i in 0 until actionCount) {
                    val pushAction =
                        builderPayload.actionButtons[i]
                    // A button without an action JSON is skipped.
                    val actionJson = pushAction.action ?: continue
                    // A "remindLater" button opens PushClickDialogTracker in a cleared new task;
                    // every other button uses the SDK redirect intent.
                    val intent: Intent = if ("remindLater" == actionJson.getString("name")) {
                        Intent(
                            builderContext,
                            PushClickDialogTracker::class.java
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            this.putExtras(builderPayload.payload)
                        }
                    } else {
                        SdkUtils.getRedirectIntent(
                            builderContext,
                            builderPayload.payload
                        )
                    }
                    intent.putExtra("moe_action_id", pushAction.actionId)
                    // The button's action is wrapped as {"actions":[actionJson]} and sent as a
                    // string extra, next to the action id.
                    val actions = JSONArray()
                    actions.put(actionJson)
                    val actionObject = JSONObject()
                    actionObject.put("actions", actions)
                    intent.putExtra("moe_action", actionObject.toString())
                    val pendingIntent = NotificationHandlerHelper.activityPendingIntent(
                        builderContext, NotificationHandlerHelper.requestCode(), intent
                    )
                    val notificationAction = NotificationCompat.Action(0, pushAction.title, pendingIntent)
                    builder.addAction(notificationAction)
                }
            } catch (e: Throwable) {
                config.logger.log(1, e) { "creatingActionButtons() : Exception while creating action buttons" }
            }
        }

        // Sound is added here only for channels that are not high importance. handlePushPayload
        // adds it for high-importance channels only on its later paths.
        if (!isChannelHighImportance(
                context,
                cmpPayload
            )
        ) {
            sdkInstance.logger.log(
                message = { "setRequiredProperties() : High importance push not enabled." }
            )
            pushBuilder.addSound(builder)
        }

        if (builderPayload.addOnFeatures.autoDismissTime != -1L) {
            config.logger.log(
                message = { "setRequiredProperties() : Setting time out for push notification." }
            )
            // The dismiss time is treated as epoch seconds, and the timeout is the remaining
            // milliseconds. For example, if autoDismissTime*1000 is 60000 ms ahead of now, the
            // notification times out after 60000 ms.
            builder.setTimeoutAfter(builderPayload.addOnFeatures.autoDismissTime * 1000 -
                    System.currentTimeMillis())
        }

        // Clearing the notification sends ACTION_NOTIFICATION_CLEARED with the campaign extras to
        // MoEPushWorker as a service.
        val deleteAction =
            Intent(builderContext, MoEPushWorker::class.java).apply {
                this.putExtras(builderPayload.payload)
                this.action = "ACTION_NOTIFICATION_CLEARED"
            }
        val deleteIntent = NotificationHandlerHelper.servicePendingIntent(
            builderContext, NotificationHandlerHelper.requestCode() or 0x1f5, deleteAction
        )
        builder.setDeleteIntent(deleteIntent)

        val pendingIntent = NotificationHandlerHelper.activityPendingIntent(
            builderContext, NotificationHandlerHelper.requestCode(), action
        )
        builder.setContentIntent(pendingIntent)

        // A fresh campaign stamps its post time in the bundle. A re-notification reuses the stored
        // time, and if none is stored, getLong returns 0.
        if (!reNotify) {
            bundle.putLong(
                "moe_notification_posted_time",
                System.currentTimeMillis()
            )
        }

        builder.setWhen(
            bundle.getLong("moe_notification_posted_time"))

        /* The silent parameter will allow the visual elements of this builder to
        * be stripped by the Notification Builder */
        builder.setSilent(reNotify)

        val notificationGroupID = cmpPayload.addOnFeatures.groupKey
        // Assigning the group key here makes the notification a child of the summary that
        // showSummaryNotification posts.
        if (notificationGroupID != null) {
            builder.setGroup(notificationGroupID)
        }

        return builder
    }
}
