/*
 * Runs one deferred task picked by an integer action id, first casting the untyped instance and
 * payload to the types that task expects. The tasks lay out a product list item's title after
 * measuring it, scroll an order review screen to a view, and pass traffic sources, messages and
 * tracking data to their handlers. Others register lifecycle tracking for an SDK instance, hide or
 * attach in-app widgets, refresh or rebuild rich push notifications, and evaluate events against
 * campaign triggers. The branches share no state; each one works only through the objects it is
 * handed, and a mismatched id and object pair fails at the first cast.
 */
package app.home.revamp

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.ValueSink
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.levelshoes.R
import app.logging.SdkLogger
import app.databinding.ValueWrapper
import app.player.ResizeableNudgeBuilder
import app.player.VideoNudgeBuilder
import app.player.WidgetLogSupplier
import app.cardutils.SdkUtils
import app.tracking.InAppHandler
import app.nortavan.NortaVanHandler
import app.nortavan.NortaVanEventTrackingData
import app.core.InitialisationHandler
import app.core.SdkInitLogger
import app.analytics.LifecycleModule
import app.analytics.ModuleLogTask
import app.analytics.PushHelper
import app.util.RemoteMessage
import app.worker.ExceptionHandler
import app.push.notification.NotificationCenter
import app.push.notification.NotificationCenterLog
import app.push.notification.DynamicLogMessage
import app.push.notification.TemplateRepository
import app.push.template.ChannelHandler
import app.push.template.PushTask
import app.push.template.PushLogFunction
import app.template.TemplateTask
import app.config2.SdkInstanceContext
import app.config2.Event
import app.integration.SegmentIntegrationTypeEnum
import app.lifecycle.ActivityTracker
import app.lifecycle.AppContextHolder
import app.threading.SdkRegistry
import core.EventDispatcher
import app.payment.NavigationHelper
import app.json.JsonConverter
import core.model.analytics.TrafficSource
import core.model.event.EventPayload
import trigger.evaluator.CampaignHandler
import trigger.evaluator.CampaignHandlerLogMessage
import trigger.evaluator.EventProcessingLog
import trigger.evaluator.EvaluationResultLog
import inapp.InstanceRegistry
import app.ui.common.AddressGroupBinding
import app.models.WidgetBuilderMeta
import app.orderreview.MessageListener
import org.json.JSONObject

/**
 * Bundles a task selector with the two objects that task needs, so it can be posted and run later;
 * callers must pair the id with objects of the matching types, because the branches cast without
 * checking.
 */
class ActionRunnable(
    val action: Int,
    val instance: Any?,
    val payload: Any?,
) : Runnable {

    // The action id selects the deferred task; instance and payload are what that task works on.
    override fun run() {
        // Ids 0 to 10 have their own branches; any other value, negative ones included, reaches
        // the else branch and is treated as a campaign handler with an event.
        when (action) {

            0 -> {
                val vh = instance as ItemViewHolder
                val product = payload as ProductNew
                var titleText = vh.binding.titleText
                // TextView.lineCount is 0 until the view has a layout, so this must run after
                // layout; a 0 count goes to the else branch and only hides the subtitle.
                val titleTextLayout = vh.binding.titleText.lineCount
                var subTitle = vh.binding.subtitleText
                when (titleTextLayout) {
                    1 -> {
                        // With a single title line, 0 dp is converted to pixels, which is 0 at any
                        // density, so no extra spacing is added.
                        titleText.setLineSpacing(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                0f,
                                subTitle.context.resources.displayMetrics
                            ), 0f
                        )
                        // The double-bang throws if the product has no name; the trimmed name is
                        // shown as the subtitle only in the one-line case.
                        subTitle.text = product.name!!.trim().toString()
                    }
                    2 -> {
                        subTitle.setVisibility(View.GONE)
                        // With two title lines, 5 dp of extra spacing is converted using the
                        // screen density, for example 10 px at density 2.0, with a multiplier of
                        // 1.
                        titleText.setLineSpacing(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                5f,
                                subTitle.context.resources.displayMetrics
                            ), 1f
                        )

                        // Re-anchors the price below the title and centres it by tying both start
                        // and end to the container; the cast assumes the price's parent is a
                        // ConstraintLayout.
                        val layoutParams =
                            vh.binding.price.getLayoutParams() as ConstraintLayout.LayoutParams
                        layoutParams.endToEnd = vh.binding.container.getId()
                        layoutParams.startToStart = vh.binding.container.getId()
                        layoutParams.topToBottom = vh.binding.titleText.getId()
                        vh.binding.price.setLayoutParams(layoutParams)
                    }
                    else -> {
                        // Three or more lines, or a 0 count before layout, hide the subtitle and
                        // leave spacing and price constraints unchanged.
                        subTitle.visibility = View.GONE
                    }
                }

            }

            1 -> {
                val wl = instance as OrderReviewFragment
                val view = payload as View

                // The scroll deltas move the view to x 0 and y equal to the view's top; for
                // example, scrollY 400 and top 150 give a delta of -250. Because top is relative
                // to the parent, this lands on the view only when it sits directly in the scrolled
                // content.
                val top = view.top
                wl.binding.scrollView.smoothScrollBy(
                    0 - wl.binding.scrollView.scrollX,
                    top - wl.binding.scrollView.scrollY
                )
            }

            2 -> {

                // These casts smart-cast instance and payload, so the next line calls the handler
                // with the typed values.
                instance as InAppHandler
                payload as TrafficSource

                instance.handleTrafficSource(payload)

            }

            3 -> {
                instance as SdkInstanceContext
                payload as AddressGroupBinding
                // Returns before any registration when the configured partner is either of the two
                // listed types; a null partner goes on to register.
                if (instance.initConfig.integrationPartner != null && (instance.initConfig.integrationPartner == SegmentIntegrationTypeEnum.SEGMENT || instance.initConfig.integrationPartner == SegmentIntegrationTypeEnum.M_PARTICLE)) return

                // The helper fetched for this instance holds activityTracker and appContextHolder,
                // and each non-null field marks one setup step as done.
                val helper = PushHelper.getLifecycleModule(instance)
                val app = payload.application as Application
                // Locking on the helper makes the check and the creation of the tracker one step,
                // so concurrent runs register at most one set of activity callbacks.
                synchronized(helper) {
                    helper.sdkInstance.logger.log(
                        log = ModuleLogTask(
                            helper,
                            3
                        )
                    )
                    if (helper.activityTracker != null) {
                        helper.sdkInstance.logger.log(
                            log = ModuleLogTask(
                                helper,
                                4
                            )
                        )
                    } else {
                        helper.sdkInstance.logger.log(
                            log = ModuleLogTask(
                                helper,
                                5
                            )
                        )
                        // The tracker is stored and registered with the application together, so a
                        // non-null activityTracker means its callbacks are already in place.
                        helper.activityTracker = ActivityTracker(
                            helper.sdkInstance,
                            helper.contextHolder
                        ).also { app.registerActivityLifecycleCallbacks(it) }
                    }
                }
                val context = app.applicationContext

                // A second lock on the class guards the app context holder; the helper lock is
                // released before this one is taken, so the two steps never nest.
                synchronized(LifecycleModule::class.java) {
                    try {
                        helper.sdkInstance.logger.log(
                            log = ModuleLogTask(
                                helper,
                                6
                            )
                        )
                        if (helper.appContextHolder != null) {
                            helper.sdkInstance.logger.log(
                                log = ModuleLogTask(
                                    helper,
                                    7
                                )
                            )
                            // This return leaves run() entirely, since the holder shows this step
                            // already ran.
                            return
                        }
                        // The holder is stored before observer registration, so if registration
                        // throws, the field stays set and later runs return at the check above.
                        helper.appContextHolder = AppContextHolder(
                            context.applicationContext,
                            helper.sdkInstance
                        )
                        // Observer registration is done directly on the main thread; from any
                        // other thread, work is handed to the main thread through
                        // postOnMainThread.
                        if (EventDispatcher.isMainThread()) {
                            helper.registerLifecycleObserver()
                        } else {
                            helper.sdkInstance.logger.log(
                                log = ModuleLogTask(
                                    helper,
                                    8
                                )
                            )
                            EventDispatcher.postOnMainThread(
                                ModuleLogTask(
                                    helper,
                                    9
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        // Any failure is logged at level 1 with its throwable and not rethrown, so
                        // the runnable still completes normally.
                        helper.sdkInstance.logger.log(
                            logLevel = 1,
                            throwable = e,
                            log = ModuleLogTask(
                                helper,
                                10
                            )
                        )
                    }
                }
            }

            4 -> {
                instance as SdkInstanceContext
                payload as InitialisationHandler
                try {
                    // Logs the initialisation step, then reads this instance's registry entry by
                    // its instance id; errors are logged at level 1 against the same handler.
                    SdkLogger.print(log = SdkInitLogger(payload, 9))
                    val appId = instance.instanceMeta.instanceId
                    ValueSink.consume(SdkRegistry.instances[appId])
                } catch (t: Throwable) {
                    instance.logger.log(
                        logLevel = 1,
                        throwable = t,
                        log = SdkInitLogger(payload, 10)
                    )
                }
            }

            5 -> {
                instance as MessageListener
                // The payload is passed on without a cast, so the listener decides which types it
                // accepts.
                instance.handleMessage(payload)
            }

            6 -> {
                // The instance is not cast here, but the payload must be a RemoteMessage or the
                // cast throws before the try block.
                ValueSink.consume(instance)
                payload as RemoteMessage
                try {
                    throw NullPointerException()
                } catch (e: Exception) {
                    SdkLogger.print(
                        logLevel = 1,
                        throwable = e,
                        log = ExceptionHandler
                    )
                }
            }

            7 -> {
                instance as View
                payload as ResizeableNudgeBuilder
                // A view that is already gone is left alone, so the fade is not applied a second
                // time.
                if (instance.visibility == View.GONE) return

                // The fade-out is loaded with the widget's context and shortened to 300 ms, and
                // fillAfter is false so the final frame is not kept; the view is hidden right
                // after the animation is assigned.
                AnimationUtils.loadAnimation(
                    (payload.meta as WidgetBuilderMeta).context,
                    R.anim.fade_out
                ).apply {
                    duration = 300
                    fillAfter = false
                }.also {
                    instance.animation = it
                    instance.visibility = View.GONE
                }

            }

            8 -> {
                instance as VideoNudgeBuilder
                payload as RelativeLayout
                try {
                    (instance.meta as WidgetBuilderMeta).sdkInstance.logger.log(
                        logLevel = 1,
                        log = WidgetLogSupplier(instance, 3)
                    )
                    // Every lookup here goes through the widget's meta; attachment places the
                    // widget's view into the given RelativeLayout using a config built from the
                    // SDK instance and campaign payload.
                    val viewManager =
                        InstanceRegistry.getStateManager((instance.meta as WidgetBuilderMeta).sdkInstance)
                            .viewManager
                    val config = SdkUtils.toInAppConfigMeta(
                        (instance.meta as WidgetBuilderMeta).sdkInstance,
                        (instance.meta as WidgetBuilderMeta).campaignPayload
                    )
                    (instance.meta as WidgetBuilderMeta).sdkInstance.logger.log(
                        log = WidgetLogSupplier(instance, 4)
                    )
                    viewManager.attachToContainer(
                        (instance.meta as WidgetBuilderMeta).context,
                        payload,
                        config
                    )
                    // Once attachment returns, this stage string is recorded for the campaign; any
                    // throwable from lookup, attach or tracking is caught and logged at level 1.
                    InstanceRegistry.getDeliveryLogger((instance.meta as WidgetBuilderMeta).sdkInstance)
                        .trackStage(
                            (instance.meta as WidgetBuilderMeta).campaignPayload,
                            "IMP_VDO_LOAD_FLR"
                        )
                } catch (t: Throwable) {
                    (instance.meta as WidgetBuilderMeta).sdkInstance.logger.log(
                        logLevel = 1,
                        throwable = t,
                        log = WidgetLogSupplier(instance, 5)
                    )
                }
            }

            9 -> {
                instance as NortaVanHandler
                // The payload must be event tracking data; the handler does all the tracking work.
                instance.trackNortaVanEvent(payload as NortaVanEventTrackingData)
            }

            10 -> {
                instance as SdkInstanceContext
                payload as ValueWrapper
                // Two actions are handled: a progress update re-shows a notification that is still
                // visible, and a timer expiry rebuilds the stored payload with template metadata;
                // any other action is only logged.
                instance.logger.log(log = ChannelHandler(payload, 0))

                // A null action fails this cast, because String here is non-nullable.
                val action = payload.action as String
                if (action == "action_progress_update") {
                    val context = payload.context as Context
                    val componentName = payload.extras as Bundle

                    instance.logger.log(log = ChannelHandler(payload, 2))
                    instance.logger.log(log = DynamicLogMessage(7, payload, componentName))

                    // The stored campaign payload is looked up by the id in the extras; a missing
                    // id or a missing stored payload gives null, which ends the task on the next
                    // line.
                    val existingPayload =
                        componentName.getString("gcm_campaign_id")
                            ?.let {
                                NotificationCenter.getInstance()
                                TemplateRepository.getRepository(context, instance).getCampaignPayload(it)
                            }

                    existingPayload ?: return

                    val currentCampaignId = SdkUtils.extractCampaignId(existingPayload)

                    instance.logger.log(
                        log = PushTask(
                            payload,
                            currentCampaignId,
                            0
                        )
                    )

                    // A blank campaign id ends the task, since that id is the tag used to find the
                    // active notification.
                    if (currentCampaignId.isBlank()) return

                    val notificationManager = context
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // Matches on tag only; activeNotifications lists the notifications this app is
                    // currently showing.
                    val activeNotification =
                        notificationManager.activeNotifications.firstOrNull {
                            it.tag == currentCampaignId
                        }

                    // A still-visible notification gets a boolean extra set to true and is shown
                    // again from the stored payload; if none is showing, the rich push alarms are
                    // cancelled instead.
                    if (activeNotification != null) {
                        existingPayload.putBoolean("moe_re_notify", true)

                        NotificationCenter
                            .getInstance()
                            .showNotification(context, existingPayload)

                    } else {
                        instance.logger.log(
                            log = PushTask(
                                payload,
                                currentCampaignId,
                                1
                            )
                        )
                        SdkUtils.cancelRichPushAlarms(context, componentName, instance)
                    }
                } else if (action == "action_timer_on_expiry") {

                    val context = payload.context as Context
                    val componentName = payload.extras as Bundle
                    instance.logger.log(log = ChannelHandler(payload, 3))

                    val displayName =
                        componentName.getString("displayName")

                    // Expiry needs both a display name and a stored payload, and returns quietly
                    // if either is missing.
                    displayName ?: return

                    val payloadData = componentName.getString(
                        "gcm_campaign_id"
                    )
                        ?.let {
                            NotificationCenter.getInstance()
                            TemplateRepository.getRepository(context, instance).getCampaignPayload(it)
                        }

                    payloadData ?: return

                    // Alarms are cancelled before the id is checked, so they are cancelled even
                    // when the extracted id turns out blank.
                    SdkUtils.cancelRichPushAlarms(context, componentName, instance)

                    val identifier = SdkUtils.extractCampaignId(payloadData)

                    instance.logger.log(
                        log = TemplateTask(
                            6,
                            payload,
                            identifier,
                            displayName
                        )
                    )

                    if (identifier.isBlank()) return

                    instance.logger.log(log = PushLogFunction)

                    // The metadata is a JSON string such as
                    // {"templateName":"x","cardId":-1,"widgetId":-1}, with -1 for both ids.
                    val payloadString =
                        JSONObject().apply {
                            put("templateName", displayName)
                            put("cardId", -1)
                            put("widgetId", -1)
                        }.toString()

                    payloadData.putString(
                        "moe_template_meta",
                        payloadString
                    )

                    val notificationCenter = NotificationCenter.getInstance()
                    instance.logger.log(log = NotificationCenterLog(notificationCenter, 2))

                    // Hands the updated payload to asynchronous rich-push processing, with the
                    // final false flag passed as given.
                    SdkUtils.processRichPushAsync(
                        context,
                        instance,
                        payloadData,
                        false
                    )
                }
            }

            else -> {
                instance as CampaignHandler
                payload as Event
                // Holding the handler's lock for the whole evaluation means each handler processes
                // one event at a time and its result maps are never built concurrently.
                synchronized(instance.lock) {
                    try {
                        instance.sdkInstance.logger.log(
                            log = EventProcessingLog(
                                instance,
                                payload,
                                1
                            )
                        )
                        // If the evaluator is not ready for this module, the event is saved as
                        // pending instead of being evaluated.
                        val isFinishedEditing = instance.evaluator.isReady(instance.moduleName)
                        if (isFinishedEditing) {

                            // Attributes are turned into JSON, then built into event attributes
                            // using the supported property types and embedded object schemas from
                            // the registry for this context.
                            val json = JsonConverter.toJson(payload.attributes)

                            val eventPayload = EventPayload(
                                payload.name,
                                NavigationHelper.buildEventAttributes(
                                    json,
                                    SdkRegistry.getSupportedPropertyTypes(instance.context),
                                    SdkRegistry.getEmbeddedObjectSchemas(instance.context)
                                )
                            )

                            instance.sdkInstance.logger.log(
                                log = DynamicLogMessage(
                                    19,
                                    instance,
                                    eventPayload
                                )
                            )

                            // Each evaluation returns a pair, with campaign matches first and
                            // conversion matches second.
                            val behaviouralTriggersRequest =
                                instance.evaluateBehaviouralTriggers(payload, eventPayload)

                            val campaignTriggerResult =
                                behaviouralTriggersRequest.first

                            val conversionTriggerResult =
                                behaviouralTriggersRequest.second

                            val customEventTriggerRequest =
                                instance.evaluateCustomEventTriggers(eventPayload)

                            val customEventCampaignTriggerResult =
                                customEventTriggerRequest.first

                            val customEventConversionTriggerResult =
                                customEventTriggerRequest.second

                            // Behavioural results go in first and custom-event results are merged
                            // after; on a duplicate key the custom-event value replaces the
                            // behavioural one, but the key keeps its first position in
                            // LinkedHashMap order.
                            val campaignPayloads =
                                LinkedHashMap(campaignTriggerResult).apply {
                                    putAll(customEventCampaignTriggerResult)
                                }

                            val conversionPayloads =
                                LinkedHashMap(conversionTriggerResult)
                                    .apply {
                                        putAll(customEventConversionTriggerResult)
                                    }

                            // The evaluator is notified only for non-empty maps, so an event
                            // matching nothing causes no callbacks.
                            if (campaignPayloads.isNotEmpty()) {
                                instance.sdkInstance.logger.log(
                                    log = EvaluationResultLog(
                                        instance,
                                        campaignPayloads,
                                        0
                                    )
                                )
                                instance.evaluator.onCampaignsTriggered(
                                    instance.moduleName,
                                    campaignPayloads
                                )
                            }

                            if (conversionPayloads.isNotEmpty()) {
                                instance.sdkInstance.logger.log(
                                    log = EvaluationResultLog(
                                        instance,
                                        conversionPayloads,
                                        1
                                    )
                                )
                                instance.evaluator.onConversionsTriggered(
                                    instance.moduleName,
                                    conversionPayloads
                                )
                            }
                        } else {
                            instance.sdkInstance.logger.log(
                                log = CampaignHandlerLogMessage(
                                    instance,
                                    16
                                )
                            )
                            instance.evaluator.savePendingEvent(
                                instance.moduleName,
                                payload
                            )
                        }
                        // This completion log runs after either path; a throw skips it, and the
                        // error is logged at level 1 instead of being rethrown.
                        instance.sdkInstance.logger.log(
                            log = EventProcessingLog(
                                instance,
                                payload,
                                2
                            )
                        )
                    } catch (t: Throwable) {
                        instance.sdkInstance.logger.log(
                            logLevel = 1,
                            throwable = t,
                            log = CampaignHandlerLogMessage(
                                instance,
                                17
                            )
                        )
                    }
                }
            }
        }
    }
}
