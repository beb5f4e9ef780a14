/*
 * Coordinates in-app messages for one SDK instance. Show requests are checked against SDK
 * start-up, the current activity, the screen last shown and whether the campaign sync has
 * finished. A request that has to wait sets a pending flag, and onActivityResumed or onAppOpen
 * later clears the flag and runs the request again. A test session stores a copy of its meta with
 * a timestamp and runs a task every 20 seconds on its own scheduled executor; restoreNortaVan
 * brings it back only within an hour of its start. Delayed campaigns are scheduled on a shared
 * scheduler and kept in a map by campaign id, so they can be cancelled. Triggered campaigns show
 * as native AlertDialog pop-ups, and DisplayState records the last one so that isReady holds back
 * another while it shows.
 */
package inapp

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.actions.ActionType
import app.config2.Event
import java.lang.ref.WeakReference
import android.view.View
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import analytics.wrapper.AnalyticsBridge
import app.datacenter.AnalyticsParams
import bindings.AddressGroupBinding
import callbacks.CampaignCallback
import campaigndata.CampaignPayload
import inapp.campaign.model.InAppCampaign
import evaluation.EligibilityReason
import campaignstate.LifecycleType
import campaignstate.SessionEvent
import inapp.StartNewSessionLog
import campaignstate.StateUpdateType
import app.cardutils.SdkUtils
import core.CoreInstanceProvider
import app.analytics.SdkInstanceManager
import coreutils.CoreUtils
import datastore.CampaignStore
import events.SdkEvent
import idmessages.CampaignIdLogMessage
import inappdata.CampaignContext
import inappdata.SelfHandledData
import inapphelper.InAppHelper
import inapphelper.InAppHelperLogMessage
import app.campaign.Campaign
import inappmodel.SyncType
import jobs.CampaignStateUpdater
import app.lifecycle2.LifecycleScopes
import lifecycle.CampaignLifecycle
import app.logging.SdkLogger
import messages.ScheduleLogMessage
import app.actions.BannerPosition as InAppPosition
import org.json.JSONObject
import repository.InAppCampaignMapper
import runnables.InAppTaskRunnable
import app.work.DeferredTask
import screen.ScreenData
import app.config2.SdkInstanceContext
import statecache.InAppViewUtils
import app.core.storage.StorageProvider
import store.InAppStateStore
import sync.InAppSyncHandler
import app.pool.PendingTask
import app.pool.PoolType
import testevents.InAppAnalyticsHelper
import testevents.ShowTriggeredLogMessage
import app.nortavan.NortaVanEventTrackingData
import app.nortavan.NortaVanMeta

/**
 * Holds the state for one SDK instance. Much of the state it reads and writes sits on the
 * controller that InstanceRegistry.getInAppController returns for sdkInstance, not on the fields
 * of this object.
 */
class InAppController(val sdkInstance: SdkInstanceContext) {

    /** The instance's in-app state, under the name the app-state task reads. */
    val stateStore: InAppStateStore
        get() = InstanceRegistry.getInAppController(sdkInstance)

    /**
     * The meta of the running test session. It is set on the registry's controller by
     * startNortaVanSession and restoreNortaVan, and cleared by resetSessionState. onInAppShown
     * compares its campaignId with the shown campaign, and onSessionChanged restarts the session
     * with it when it is non-null.
     */
    var testCampaign: NortaVanMeta? = null
    /**
     * Set by showInApp when the sync has not finished. onActivityResumed clears it and runs
     * showInApp again through the instance's state manager.
     */
    var pendingInAppShow: Boolean = false
    /**
     * Set by showNudge together with a position queued in pendingNudgeCalls. onActivityResumed
     * clears it and calls showPendingNudge, which replays one queued position.
     */
    var pendingNudge: Boolean = false
    /**
     * Set by showOnSessionChange when the sync has not finished. onActivityResumed clears it and
     * calls showOnSessionChange again.
     */
    var pendingSessionChange: Boolean = false
    /**
     * Read by both onActivityResumed and onAppOpen. Each clears it before handling the listener
     * reference kept on the registry's controller.
     */
    var pendingNortaVanShow: Boolean = false
    /**
     * Like pendingNortaVanShow, but paired with the callback reference kept on the registry's
     * controller.
     */
    var pendingShowOnStart: Boolean = false
    var pendingLifecycle: Boolean = false
    var dataStore: CampaignStore? = null
    var executor: ScheduledExecutorService? = null
    /**
     * Owned by startTestEventSync and stopTestEventSync. It is null until the first start, and
     * stopping shuts it down but keeps the reference.
     */
    var testEventExecutor: ScheduledExecutorService? = null
    // Its setter takes another JVM name: setAppBackground(Boolean) below is the one that logs the change.
    @set:JvmName("updateAppBackground")
    var isAppBackground: Boolean = false
    /**
     * Set only by restoreNortaVan after a successful restore. Later restore calls then return
     * early.
     */
    var isInitialized: Boolean = false

    /**
     * showCampaign uses this cache to build a campaign's widget views, wrap the dialog in a pop-up
     * view and run the display action.
     */
    val repository = CampaignCache(sdkInstance)
    /**
     * Run with the instance on every onActivityResumed, before the message router is flushed.
     */
    val inAppHandler = DeactivateCoroutine()
    /**
     * Locks restoreNortaVan, so the check of isInitialized and the later setting of it happen as
     * one step across threads.
     */
    val syncLock = Any()
    /**
     * Runs the campaign syncs. Its isSyncComplete decides whether the show methods run now or set
     * a pending flag.
     */
    val syncHelper = InAppSyncHandler(sdkInstance)
    /**
     * In the code here, only cancelAllDelayedCampaigns takes this lock, so two bulk cancels cannot
     * run at the same time.
     */
    val showLock = Any()
    // -------------------- Test In-App -------------------- //

    fun startNortaVanSession(context: Context, meta: NortaVanMeta) {
        // Any throwable is logged at level 1 and swallowed. A failure partway through keeps the
        // steps already done, such as the stored JSON or events already tracked.
        try {
            val sdkInstance = this.sdkInstance
            sdkInstance.logger.log(msg = TestMetaLogMessage(this, meta, 0))
            // The copy keeps every field of meta except sessionStartTime, which becomes the
            // current time. restoreNortaVan measures its one-hour window from this stored value.
            val updatedMeta = NortaVanMeta(
                campaignId = meta.campaignId,
                campaignAttributes = meta.campaignAttributes,
                sessionStartTime = System.currentTimeMillis(),
                nortaVanVersion = meta.nortaVanVersion
            )
            // The timestamped copy is stored as JSON in the instance's local repository;
            // restoreNortaVan reads it back through getNortaVanMeta.
            val repository = InstanceRegistry.getCampaignRepository(context, sdkInstance)
            val metaString = SdkUtils.toTestCampaignJson(updatedMeta).toString()
            repository.localRepository.storeSessionJson(metaString)

            // The registry's controller receives the meta as passed in, with its old
            // sessionStartTime; only the stored JSON carries the new time.
            InstanceRegistry.getInAppController(sdkInstance).testCampaign = meta
            // Two test events are tracked in this order, each with the current view state: session
            // started, then notification clicked.
            val testEventData = NortaVanEventTrackingData("TEST_INAPP_SESSION_STARTED", ViewUtils.currentState(sdkInstance))
            InAppAnalyticsHelper.trackTestEvent(sdkInstance, testEventData)
            val eventData = NortaVanEventTrackingData("TEST_INAPP_NOTIFICATION_CLICKED", ViewUtils.currentState(sdkInstance))
            InAppAnalyticsHelper.trackTestEvent(sdkInstance, eventData)
            // Starts the periodic test-event task before the immediate campaign sync below.
            startTestEventSync(context)
            // Clears the sync helper's state, then starts an immediate sync without a source
            // event, with the two callbacks built on this controller.
            syncHelper.clear()
            syncHelper.startWithCallbacks(
                context,
                SyncType.IMMEDIATE,
                null,
                ContextCallback(this, 0),
                ContextCallback(this, 1)
            )
            // Flushes the instance's message router once the sync has been started.
            InstanceRegistry.getMessageRouter(sdkInstance).flush()
            testCampaign = null
            sdkInstance.logger.log(msg = TestMetaLogMessage(this, updatedMeta, 1))
        } catch (e: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = e, msg = TestSessionErrorLogMessage)
        }
    }

    /**
     * Rebuilds the periodic test-event task. restoreNortaVan and startNortaVanSession both call
     * this, and so does each new test session.
     */
    fun startTestEventSync(context: Context) {
        val sdkInstance = this.sdkInstance
        try {
            sdkInstance.logger.log(msg = StateLogMessage(this, 17))
            // The task that runs every 20 seconds is built from this controller and the given
            // context.
            val syncRunnable = ContextTask(this, context, 1)
            SdkLogger.log(msg = StateLogMessage(this, 18))
            // A new executor is built only when there is none or the old one was shut down.
            // stopTestEventSync calls shutdownNow, and a shut-down executor rejects new tasks.
            // A running executor still carries the earlier periodic task, so it is shut down first.
            testEventExecutor?.shutdownNow()
            // shutdownNow has just run on any existing executor, so at this point it is always
            // shut down, and every call builds a new executor.
            if (testEventExecutor == null || testEventExecutor!!.isShutdown) {
                // The pool type is fixed to SCHEDULED_POOL, so only the last branch runs, and the
                // cast to ScheduledExecutorService below holds for it.
                val poolType = PoolType.SCHEDULED_POOL
                val threadFactory = LifecycleScopes.getThreadFactory(sdkInstance, "InApp-Test-Event-Sync")
                val service: ExecutorService = when (poolType) {
                    PoolType.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(threadFactory)
                    PoolType.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(1, threadFactory)
                    PoolType.SCHEDULED_POOL -> Executors.newScheduledThreadPool(1, threadFactory)
                }
                testEventExecutor = service as ScheduledExecutorService
            }
            // With a fixed delay, the first run comes 20 s after scheduling, and each later run
            // starts 20 s after the previous run ends; runs never overlap.
            testEventExecutor?.scheduleWithFixedDelay(syncRunnable, 20L, 20L, TimeUnit.SECONDS)
        } catch (e: Throwable) {
            // Failures are logged and swallowed; the executor may then exist without any task
            // scheduled on it.
            SdkLogger.log(logLevel = 1, throwable = e, msg = StateLogMessage(this, 19))
        }
    }

    /**
     * Stops the periodic test-event task. shutdownNow interrupts a run in progress and drops all
     * later runs.
     */
    fun stopTestEventSync() {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = TaskLogMessage(this, 10))
        // Does nothing when no executor was ever built or it is already shut down. The reference
        // is kept, and the next startTestEventSync then builds a new executor.
        if (testEventExecutor != null && !testEventExecutor!!.isShutdown) {
            sdkInstance.logger.log(msg = TaskLogMessage(this, 11))
            testEventExecutor?.shutdownNow()
        }
    }

    /**
     * Restores a stored test session at most once per controller: once isInitialized is set, later
     * calls only log and return.
     */
    fun restoreNortaVan(context: Context) {
        synchronized(syncLock) {
            if (isInitialized) {
                val sdkInstance2 = sdkInstance
                sdkInstance2.logger.log(msg = ControllerLogMessage(this, 17))
                return
            }
            val sdkInstance = sdkInstance
            sdkInstance.logger.log(msg = ControllerLogMessage(this, 18))
            val repository = InstanceRegistry.getCampaignRepository(context, sdkInstance)
            // When nothing is stored, the method returns without setting isInitialized, so a later
            // call checks the store again.
            val storedTestMeta = repository.getNortaVanMeta()
            if (storedTestMeta == null) {
                sdkInstance.logger.log(msg = ControllerLogMessage(this, 21))
                return
            } else {
                // Example: a session stored at 1,000,000 ms and checked at 4,600,000 ms is
                // 3,600,000 ms old, so it is restored; at 4,600,001 ms it has expired.
                val currentTime = System.currentTimeMillis()
                // The age is measured from the sessionStartTime stored by startNortaVanSession.
                val timeSinceSessionStart = currentTime - storedTestMeta.sessionStartTime
                // A stored test session is only restored within one hour of its start
                if (timeSinceSessionStart <= 3600000) {
                    // This branch is the only place that sets isInitialized. It does so after the
                    // test campaign is put on the registry's controller and the periodic task has
                    // started.
                    InstanceRegistry.getInAppController(sdkInstance).testCampaign = storedTestMeta
                    startTestEventSync(context)
                    isInitialized = true
                    sdkInstance.logger.log(msg = ControllerLogMessage(this, 20))
                } else {
                    sdkInstance.logger.log(msg = ControllerLogMessage(this, 19))
                    // An expired session leaves isInitialized false and goes to onSessionTimeout.
                    // That marks the app as in the background and submits the session-timeout
                    // task.
                    onSessionTimeout(context)
                }
            }
        }
    }

    // -------------------- In-App Showing -------------------- //

    fun showOnSessionChange(context: Context) {
        // Shows the in-apps for a session change, deferring to setup or to the pending flag when
        // the SDK is not ready.
        val sdkInstance = this.sdkInstance
        try {
            val appContext = CoreUtils.getAppContext(context)
            sdkInstance.logger.log(msg = TaskLogMessage(this, 5))
            val isSdkInitialized = CoreInstanceProvider.getInitStatus(sdkInstance).isSdkInitialized
            val taskHandler = sdkInstance.sdkCore
            if (!isSdkInitialized) {
                sdkInstance.logger.log(logLevel = 3, msg = TaskLogMessage(this, 6))
                // Before the SDK has started, the request goes to the core's executeRunnable as an
                // InAppSetupTask, and nothing is submitted here.
                taskHandler.executeRunnable(InAppSetupTask(this, appContext, InAppSetupTask.SETUP_FOREGROUND))
                return
            }
            if (!syncHelper.isSyncComplete()) {
                sdkInstance.logger.log(msg = TaskLogMessage(this, 7))
                // The flag is set on this object; onActivityResumed reads the same field and calls
                // this method again.
                pendingSessionChange = true
                return
            }
            // The show itself runs later as a named PendingTask on the core, with
            // InAppTaskRunnable doing the work.
            taskHandler.submit(
                PendingTask("INAPP_SHOW_ON_SESSION_CHANGE_TASK", true, InAppTaskRunnable(appContext, sdkInstance, 7))
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = t, msg = TaskLogMessage(this, 8))
        }
    }

    /**
     * Shows a nudge at the given position. The checks run in this order: SDK start-up, tracking,
     * whether the repository allows a show, then the sync.
     */
    fun showNudge(context: Context, position: InAppPosition) {
        val sdkInstance = this.sdkInstance
        try {
            sdkInstance.logger.log(msg = NudgeLogMessage(this, position, 1))
            val applicationContext = context.applicationContext
            val isSdkInitialized = CoreInstanceProvider.getInitStatus(sdkInstance).isSdkInitialized
            val taskHandler = sdkInstance.sdkCore
            if (!isSdkInitialized) {
                sdkInstance.logger.log(logLevel = 3, msg = TaskLogMessage(this, 1))
                // Before the SDK has started, a ShowTask holding the position is handed to
                // executeRunnable, and nothing is tracked.
                taskHandler.executeRunnable(ShowTask(this, applicationContext, position, 3))
                return
            }
            // The trigger is tracked before canShowInApp is checked, so a nudge the repository
            // then blocks is still counted.
            InAppAnalyticsHelper.trackNudgeTrigger(sdkInstance, position)
            if (!InstanceRegistry.getCampaignRepository(applicationContext, sdkInstance).canShowInApp()) {
                return
            }
            if (!syncHelper.isSyncComplete()) {
                sdkInstance.logger.log(msg = TaskLogMessage(this, 2))
                pendingNudge = true
                // The flag is set on this object, but the position is queued on the registry's
                // controller, where showPendingNudge takes it from.
                InstanceRegistry.getInAppController(sdkInstance).pendingNudgeCalls.add(position)
                return
            }
            sdkInstance.logger.log(msg = TaskLogMessage(this, 3))
            taskHandler.submit(
                PendingTask("INAPP_SHOW_NUDGE_TASK", false, ShowTask(1, applicationContext, sdkInstance, position))
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = t, msg = TaskLogMessage(this, 4))
        }
    }

    /**
     * Shows an in-app on the current activity. A repeat request on the same screen and orientation
     * is dropped.
     */
    fun showInApp(context: Context) {
        val sdkInstance = this.sdkInstance
        try {
            val appContext = CoreUtils.getAppContext(context)
            sdkInstance.logger.log(msg = StateLogMessage(this, 24))
            val isSdkInitialized = CoreInstanceProvider.getInitStatus(sdkInstance).isSdkInitialized
            val taskHandler = sdkInstance.sdkCore
            if (!isSdkInitialized) {
                sdkInstance.logger.log(logLevel = 3, msg = StateLogMessage(this, 25))
                taskHandler.executeRunnable(InAppSetupTask(this, appContext, 2))
                return
            }
            // With no current activity, the request is logged at level 1 and dropped, and no
            // pending flag is set.
            val activity = ActivityTracker.currentActivity()
            if (activity == null) {
                sdkInstance.logger.log(logLevel = 1, msg = TaskLogMessage(this, 0))
                return
            }
            val lastScreenData = InstanceRegistry.getInAppController(sdkInstance).lastScreenData
            val currentActivityName = ActivityTracker.currentActivityName()
            val currentOrientation = ViewUtils.getCurrentOrientation(activity)
            // Example: with a last record of name A and orientation 1, a call from A in
            // orientation 1 returns early, while a call from A in orientation 2 goes on.
            if (lastScreenData != null) {
                val lastActivityName = lastScreenData.activityName
                // A record blocks only when it holds a name or an orientation other than -1. It
                // returns early when both the activity name and the orientation match the current
                // screen. A record with a null name and orientation -1 never blocks.
                if ((lastActivityName != null || lastScreenData.orientation != -1) &&
                    (lastActivityName == currentActivityName && lastScreenData.orientation == currentOrientation)
                ) {
                    sdkInstance.logger.log(msg = StateLogMessage(this, 26))
                    return
                }
            }
            sdkInstance.logger.log(msg = ShowTriggeredLogMessage)
            InAppAnalyticsHelper.trackTestEvent(
                sdkInstance,
                NortaVanEventTrackingData("SHOW_INAPP_TRIGGERED", ViewUtils.currentState(sdkInstance))
            )
            // The screen record is updated before the blocking, repository and sync checks. A
            // request stopped by any of them still marks this screen, so a second call from the
            // same screen returns at the check above.
            InstanceRegistry.getInAppController(sdkInstance).lastScreenData =
                ScreenData(ActivityTracker.currentActivityName(), ViewUtils.getCurrentOrientation(activity), 4)
            if (ActivityTracker.isShowingBlocked) {
                sdkInstance.logger.log(msg = StateLogMessage(this, 27))
                return
            }
            if (!InstanceRegistry.getCampaignRepository(appContext, sdkInstance).canShowInApp()) {
                return
            }
            if (!syncHelper.isSyncComplete()) {
                sdkInstance.logger.log(msg = StateLogMessage(this, 28))
                // Only the sync check leaves a pending flag; being blocked or refused by the
                // repository drops the request.
                pendingInAppShow = true
                return
            }
            taskHandler.submit(PendingTask("INAPP_SHOW_TASK", true, InAppTaskRunnable(appContext, sdkInstance, 4)))
        } catch (t: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = t, msg = StateLogMessage(this, 29))
        }
    }

    /**
     * Queues the check of trigger-based campaigns for the given triggers. Unlike the other show
     * methods, it checks neither SDK start-up nor the sync.
     */
    fun showTriggerBasedInApp(
        context: Context,
        triggers: LinkedHashMap<String, JSONObject>
    ) {
        val sdkInstance = this.sdkInstance
        try {
            sdkInstance.logger.log(msg = ScheduleLogMessage(14, this, triggers))
            val taskHandler = sdkInstance.sdkCore
            val appContext = CoreUtils.getAppContext(context)
            // The map of triggers is handed to the ShowTask as it is. With a LinkedHashMap, the
            // triggers keep their insertion order.
            taskHandler.submit(
                PendingTask("INAPP_CHECK_AND_SHOW_TRIGGER_BASED_TASK", false, ShowTask(0, appContext, sdkInstance, triggers))
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = t, msg = TaskLogMessage(this, 9))
        }
    }

    /**
     * Replays one nudge queued while the sync was running, by taking the first queued position.
     */
    fun showPendingNudge(context: Context) {
        val sdkInstance = this.sdkInstance
        try {
            sdkInstance.logger.log(logLevel = 3, msg = StateLogMessage(this, 12))
            val pendingNudgeCalls = InstanceRegistry.getInAppController(sdkInstance).pendingNudgeCalls
            // An empty queue returns without doing anything.
            if (pendingNudgeCalls.isEmpty()) {
                return
            }
            val position = pendingNudgeCalls[0]
            pendingNudgeCalls.remove(position)
            sdkInstance.logger.log(logLevel = 3, msg = NudgeLogMessage(this, position, 0))
            // Goes back through showNudge, so all of its checks run again. If the sync is still
            // not done, the position is queued anew and pendingNudge is set again.
            showNudge(context, position)
        } catch (t: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = t, msg = StateLogMessage(this, 13))
        }
    }

    /**
     * Tells the lifecycle calls registered on the registry's controller about a campaign, for the
     * given lifecycle type, on the main thread.
     */
    fun showInAppForLifecycle(
        campaign: CampaignPayload,
        lifecycleType: LifecycleType
    ) {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = CampaignCallback(17, this, campaign, lifecycleType))
        val activity = ActivityTracker.currentActivity()
        val hasValue = activity != null
        if (!hasValue) {
            // With no current activity, no listener is told anything.
            sdkInstance.logger.log(logLevel = 1, msg = ControllerLogMessage(this, 23))
            return
        } else {
            // The binding and the account meta form the self-handled data that the CampaignContext
            // carries with the activity.
            val helper = AddressGroupBinding(campaign.campaignContext, campaign.campaignId, campaign.campaignName)
            val accountMeta = CoreUtils.getAccountMeta(sdkInstance)
            val selfHandledData = SelfHandledData(helper, accountMeta)
            // The non-null assertion holds because the branch above returned when there was no
            // activity.
            val campaignContext = CampaignContext(activity!!, selfHandledData)
            sdkInstance.logger.log(msg = ScheduleLogMessage(10, this, campaignContext))
            // Posts one callback to the main thread for each registered call; with no registered
            // calls, nothing is posted.
            for (pendingCall in InstanceRegistry.getInAppController(sdkInstance).pendingLifecycleCalls) {
                android.support.v4.media.session.a_2.z(pendingCall)
                CoreUtils.postOnMainThread(CampaignCallback(18, lifecycleType, null, campaignContext))
            }
            return
        }
    }

    // -------------------- Campaign Delivery -------------------- //

    fun scheduleDelayedCampaign(context: Context, campaign: InAppCampaign, payload: Campaign) {
        // Schedules a campaign to run after its configured delay, and records its future so it can
        // be cancelled.
        val sdkInstance = this.sdkInstance
        try {
            sdkInstance.logger.log(msg = CampaignCallback(19, this, payload, campaign))
            val delaySeconds = campaign.campaignMeta.delay.delaySeconds
            val deferredTask = DeferredTask(this, context, campaign, payload, null, 2)
            // The DeferredTask runs on the shared InAppExecutors.scheduler after delaySeconds; a
            // delay of 0 runs it as soon as a thread is free.
            val future = InAppExecutors.scheduler.schedule(deferredTask, delaySeconds, TimeUnit.SECONDS)
            sdkInstance.logger.log(msg = PayloadLogMessage(this, payload, 1))
            val delayedCampaignMap = InstanceRegistry.getInAppController(sdkInstance).delayedCampaigns
            val campaignId = payload.campaignId
            // The map is keyed by campaign id, so scheduling the same id again replaces its entry.
            delayedCampaignMap[campaignId] = DelayedInAppData(payload, future)
        } catch (t: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = t, msg = PayloadLogMessage(this, payload, 2))
        }
    }

    /**
     * Cancels the delayed campaign with the given id. An id that is not in the map returns without
     * logging.
     */
    fun cancelDelayedCampaign(id: String) {
        val sdkInstance = this.sdkInstance
        try {
            val delayedCampaigns = InstanceRegistry.getInAppController(sdkInstance).delayedCampaigns
            val campaignWrapper = delayedCampaigns[id] ?: return
            val wrapper = campaignWrapper
            val future = wrapper.scheduledFuture
            sdkInstance.logger.log(msg = DelayedCampaignLogMessage(this, wrapper, 0))
            // cancel(true) may interrupt a task that is running. isCancelled is true only when the
            // cancel took effect before the task finished, so a campaign that already ran is not
            // logged as cancelled.
            future.cancel(true)
            if (future.isCancelled) {
                val typedArgs = wrapper.inAppPayload
                // The delivery logger records the payload with the reason CANCELLED_BEFORE_DELAY.
                InstanceRegistry.getDeliveryLogger(sdkInstance)
                    .log(typedArgs, EligibilityReason.CANCELLED_BEFORE_DELAY)
                // The entry stays in the map here; only cancelAllDelayedCampaigns clears the map.
                sdkInstance.logger.log(msg = DelayedCampaignLogMessage(this, wrapper, 1))
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = t, msg = ControllerLogMessage(this, 0))
        }
    }

    /**
     * Cancels every delayed campaign, then empties the map.
     */
    fun cancelAllDelayedCampaigns() {
        synchronized(showLock) {
            val sdkInstance = this.sdkInstance
            try {
                sdkInstance.logger.log(msg = ControllerLogMessage(this, 1))
                // Each id is cancelled through cancelDelayedCampaign, which catches its own
                // errors; that method does not remove entries, so the map is not changed during
                // the loop.
                for ((key, _) in InstanceRegistry.getInAppController(sdkInstance).delayedCampaigns) {
                    cancelDelayedCampaign(key)
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(logLevel = 1, throwable = t, msg = ControllerLogMessage(this, 2))
            } finally {
                // The map is cleared in finally, so it ends up empty even when the loop throws.
                InstanceRegistry.getInAppController(sdkInstance).delayedCampaigns.clear()
            }
        }
    }

    // -------------------- Lifecycle & Sync -------------------- //

    /**
     * Makes activity the one in-apps show on; shows that wait for an activity run when it resumes
     * (onActivityResumed).
     */
    fun onActivityStarted(activity: Activity) {
        sdkInstance.logger.log { "InApp_9.1.0_InAppController onActivityStarted() : ${activity.javaClass.name}" }
        ActivityTracker.registerActivity(activity)
        // The triggered in-apps start once; the campaigns sync on every start.
        InstanceRegistry.getTriggeredInAppHandler(activity.applicationContext, sdkInstance).start()
        syncInApp(activity.applicationContext, SyncType.APP_OPEN, null)
    }

    /**
     * Runs, in a fixed order, the work that waited for an activity: the pending shows, the in-app
     * handler, the router flush, the queued triggers and the first-open flag.
     */
    fun onActivityResumed(context: Context) {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = StateLogMessage(this, 3))

        // Show any pending in-app
        if (pendingInAppShow) {
            sdkInstance.logger.log(logLevel = 3, msg = StateLogMessage(this, 4))
            // Each flag is cleared before its request runs again, so a request that has to wait
            // again can set the flag anew.
            pendingInAppShow = false
            val helper = InAppHelper.getInstance()
            val appId = sdkInstance.instanceMeta.appId
            // The instance is looked up again by its appId. If none is found, the helper logs it
            // and the pending show is lost, because the flag is already cleared.
            val instanceById = SdkInstanceManager.getInstance(appId)
            if (instanceById == null) {
                SdkLogger.log(msg = InAppHelperLogMessage(helper, 1))
            } else {
                InstanceRegistry.getStateManager(instanceById).showInApp(context)
            }
        }

        if (pendingNortaVanShow) {
            sdkInstance.logger.log(logLevel = 3, msg = StateLogMessage(this, 5))
            pendingNortaVanShow = false
            android.support.v4.media.session.a_2.z(
                InstanceRegistry.getInAppController(sdkInstance).pendingListenerRef.get()
            )
        }

        if (pendingShowOnStart) {
            sdkInstance.logger.log(logLevel = 3, msg = StateLogMessage(this, 6))
            pendingShowOnStart = false
            android.support.v4.media.session.a_2.z(
                InstanceRegistry.getInAppController(sdkInstance).pendingCallbackRef.get()
            )
        }

        // Show pending nudge
        if (pendingNudge) {
            // showPendingNudge replays only one queued position per resume; any others wait for a
            // later resume or for onAppOpen's path.
            pendingNudge = false
            showPendingNudge(context)
        }

        // Show on session change if pending
        if (pendingSessionChange) {
            sdkInstance.logger.log(logLevel = 3, msg = StateLogMessage(this, 7))
            pendingSessionChange = false
            // showOnSessionChange checks start-up and the sync again, and may set
            // pendingSessionChange once more.
            showOnSessionChange(context)
        }

        // Handle in-app handler and message router flush
        inAppHandler.run(sdkInstance)
        // The router is flushed after the handler has run.
        InstanceRegistry.getMessageRouter(sdkInstance).flush()

        // Show trigger-based in-apps queued while the app was not ready
        val triggerHandlerContext = InstanceRegistry.getTriggeredInAppHandler(context, sdkInstance)
        val handlerInstance = triggerHandlerContext.sdkInstance
        handlerInstance.logger.log(msg = TriggerLogMessage(triggerHandlerContext, 17))
        // The triggered-in-app handler keeps the campaigns whose triggers fired while no show was
        // possible.
        val pendingTriggers = triggerHandlerContext.pendingCampaigns

        try {
            if (pendingTriggers.isNotEmpty()) {
                handlerInstance.logger.log(msg = TriggerLogMessage(triggerHandlerContext, 18))
                triggerHandlerContext.showEligibleCampaigns(pendingTriggers)
                // The list is cleared only after showEligibleCampaigns returns. If it throws, the
                // clear is skipped and the campaigns stay for the next resume.
                pendingTriggers.clear()
            }
        } catch (t: Throwable) {
            handlerInstance.logger.log(logLevel = 1, throwable = t, msg = TriggerLogMessage(triggerHandlerContext, 19))
        }

        StorageProvider.initCommonStorageHelper()
        // Every resume sets core_is_first_app_open to false in the common preferences; onAppOpen
        // does the same.
        StorageProvider.getCommonPrefs(context).putBoolean("core_is_first_app_open", false)
    }

    /**
     * Handles the end of a session. The app is always marked as in the background; the
     * session-timeout task is submitted only when a test meta is stored.
     */
    fun onSessionTimeout(context: Context) {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = StateLogMessage(this, 8))
        setAppBackground(true)
        val testMeta = InstanceRegistry.getCampaignRepository(context, sdkInstance).getNortaVanMeta()
        // With no stored test meta, nothing beyond the background flag happens.
        if (testMeta == null) return
        sdkInstance.logger.log(msg = StateLogMessage(this, 9))
        // The timeout task carries a SESSION_TIMEOUT event with the stored meta, and it runs on
        // the core.
        val sessionTimeoutTask = LifecycleScopes.sessionTimeoutTask(
            context, sdkInstance, StartNewSessionLog(SessionEvent.SESSION_TIMEOUT, testMeta)
        )
        sdkInstance.sdkCore.submit(sessionTimeoutTask)
        sdkInstance.logger.log(msg = StateLogMessage(this, 10))
    }

    /**
     * Marks the session as changed and, when a test campaign is active on this object, starts its
     * test session again.
     */
    fun onSessionChanged(context: Context, session: StartNewSessionLog) {
        sdkInstance.logger.log(msg = ScheduleLogMessage(11, this, session))
        // The field is volatile, so the change is seen right away on other threads.
        hasSessionChanged = true
        val currentTestCampaign = testCampaign
        if (currentTestCampaign != null) {
            // startNortaVanSession stores a new session start time and runs a new immediate sync
            // for this campaign.
            startNortaVanSession(context, currentTestCampaign)
        }
    }

    /**
     * Ends the test state: the registry's controller loses its test campaign and session data,
     * then the campaign repository clears everything it holds.
     */
    fun resetSessionState(context: Context) {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = ControllerLogMessage(this, 5))
        val inAppController = InstanceRegistry.getInAppController(sdkInstance)
        inAppController.testCampaign = null
        inAppController.testSessionData = null
        val campaignRepository = InstanceRegistry.getCampaignRepository(context, sdkInstance)
        campaignRepository.clearAll()
        sdkInstance.logger.log(msg = ControllerLogMessage(this, 6))
    }

    /**
     * Starts a campaign sync of the given type. src is the event that caused it, or null, and it
     * is passed on with the two callbacks built on this controller.
     */
    fun syncInApp(context: Context, syncType: SyncType, src: SdkEvent?) {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = SyncLogMessage(this, src, 1))
        syncHelper.startWithCallbacks(
            context,
            syncType,
            src,
            ContextCallback(this, 2),
            ContextCallback(this, 3)
        )
    }

    /**
     * Sets isAppBackground through its renamed setter and logs the change first.
     */
    fun setAppBackground(isBackground: Boolean) {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = CampaignLifecycle(this, isBackground, 4))
        isAppBackground = isBackground
    }

    /**
     * Handles an in-app that has just been shown: it updates the view utils' pending payload,
     * tracks the shown event, updates the campaign state and tells the lifecycle listeners.
     */
    fun onInAppShown(activity: Activity, inAppView: View, payload: Campaign) {
        val sdkInstance = this.sdkInstance
        sdkInstance.logger.log(msg = PayloadLogMessage(this, payload, 0))
        val applicationContext = activity.applicationContext
        val messageHelper = InAppMessageHelper.getInstance()
        try {
            sdkInstance.logger.log(msg = ScheduleLogMessage(5, messageHelper, payload))
            val parsed = SdkUtils.toInAppConfigMeta(sdkInstance, payload)
            // Ignored and Other payloads are dismissed; any other parsed payload becomes the
            // pending payload.
            if (parsed !is CampaignPayload.Ignored && parsed !is CampaignPayload.Other) {
                InAppViewUtils.pendingPayload = parsed
            } else {
                InAppViewUtils.dismiss(parsed)
            }
        } catch (e: Throwable) {
            // A parse failure clears both the pending payload and the payload queue, and the
            // tracking below still runs.
            sdkInstance.logger.log(logLevel = 1, throwable = e, msg = HelperLogMessage(messageHelper, 4))
            InAppViewUtils.pendingPayload = null
            InAppViewUtils.payloadQueue.clear()
        }

        // Track the shown event
        val campaignId = payload.campaignId
        val campaignName = payload.campaignName
        val campaignData = AddressGroupBinding(payload.campaignContext, campaignId, campaignName)
        val analyticsParams = AnalyticsParams()
        ViewUtils.addAttributes(analyticsParams, campaignId, campaignName, campaignData.campaignContext)
        analyticsParams.isInteractive = false
        // The shown event is tracked as non-interactive, for the instance's appId.
        AnalyticsBridge.trackEvent(applicationContext, "MOE_IN_APP_SHOWN", analyticsParams, sdkInstance.instanceMeta.appId)
        val testCampaignData = InstanceRegistry.getInAppController(sdkInstance).testCampaign
        val metaCampaignId = testCampaignData?.campaignId
        // With no test campaign, metaCampaignId is null, so TEST_INAPP_SHOWN is tracked only when
        // the test campaign's id matches the shown one.
        if (metaCampaignId == campaignId) {
            sdkInstance.logger.log(msg = CampaignIdLogMessage(campaignId, 18))
            val testEventData = NortaVanEventTrackingData("TEST_INAPP_SHOWN", ViewUtils.currentState(sdkInstance))
            InAppAnalyticsHelper.trackTestEvent(sdkInstance, testEventData)
        }

        val updateType = StateUpdateType.SHOWN
        val shownUpdater = PendingTask(
            "INAPP_UPDATE_CAMPAIGN_STATE_TASK",
            false,
            CampaignStateUpdater(applicationContext, sdkInstance, updateType, campaignId, 6)
        )
        // The SHOWN state update runs on the core as a named PendingTask.
        sdkInstance.sdkCore.execute(shownUpdater)

        // Notify lifecycle listeners
        try {
            // The payload is parsed again here. A failure is logged on its own and does not undo
            // the tracking or the state update above.
            val lifecyclePayload = SdkUtils.toInAppConfigMeta(sdkInstance, payload)
            showInAppForLifecycle(lifecyclePayload, LifecycleType.SHOWN)
        } catch (e: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = e, msg = HelperLogMessage(messageHelper, 4))
        }
    }

    // -------------------- Triggered In-App Display -------------------- //

    /** Whether the user's session changed since the app came to the foreground. */
    @Volatile
    var hasSessionChanged: Boolean = false

    /** Whether a campaign can show now; while the pop-up of one shows on the current activity, it can't. */
    val displayState = DisplayState()

    /** Fetches the in-app campaigns from the SDK's server now. */
    fun syncInApp(context: Context) = syncInApp(context, SyncType.IMMEDIATE, null)

    /** The sync of the campaigns, under the name the app-open work uses. */
    fun fetchMeta(context: Context) = syncInApp(context)

    /** After a failed sync: replays the requests that waited for it (see [onAppOpen]). */
    fun processContext(context: Context) = onAppOpen(this, context)

    /** Shows the first of [campaigns] (each with the event that triggered it). */
    fun showTriggeredCampaigns(context: Context, campaigns: Map<InAppCampaign, Event>) {
        // The first entry in the map's iteration order is the one shown; an empty map returns at
        // once.
        val campaignId = campaigns.keys.firstOrNull()?.campaignMeta?.campaignId ?: return
        showCampaign(context, campaignId)
    }

    /**
     * Shows on the current activity the message of the kept campaign [campaignId]: a native pop-up with its title, its
     * text and a button for each of its first three actions.
     */
    fun showCampaign(context: Context, campaignId: String) {
        // A campaign id the repository does not know, or a campaign without a "payload" object,
        // returns without a pop-up.
        val campaign = InstanceRegistry.getCampaignRepository(context, sdkInstance).getCampaignById(campaignId) ?: return
        val payload = campaign.optJSONObject("payload") ?: return
        val activity = ActivityTracker.currentActivity()
        // A missing activity or blocked showing is logged, and nothing is queued for later.
        if (activity == null || ActivityTracker.isShowingBlocked) {
            sdkInstance.logger.log { "InApp_9.1.0_InAppController showCampaign() : no activity to show on, $campaignId" }
            return
        }
        // The dialog is built and shown on the activity's UI thread.
        activity.runOnUiThread {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(payload.optString("title"))
                .setMessage(payload.optString("message"))
                .create()
            val actions = payload.optJSONArray("actions")
            // The number of buttons is the smaller of the action count and three. Example: five
            // actions give three buttons, and a payload with no "actions" array gives none.
            for (i in 0 until minOf(actions?.length() ?: 0, buttons.size)) {
                val action = actions!!.getJSONObject(i)
                // Each button action must have a "text"; getString throws if it is missing.
                dialog.setButton(buttons[i], action.getString("text")) { _, _ -> runAction(activity, action) }
            }
            // The custom view is set only when createWidgetViews returns one.
            repository.createWidgetViews(activity, campaignId, payload)?.let(dialog::setView)
            // The view handler shows the pop-up once its display checks pass; a shown campaign is tracked and counted.
            val shown = Campaign(InAppCampaignMapper().toInAppCampaign(campaign).campaignMeta)
            InAppDisplayAction(repository, shown, false, activity, repository.popUpView(dialog)).invoke()
            // The pop-up is recorded only if it is showing after the display action, so one that
            // the checks held back does not hold back the next.
            if (dialog.isShowing) displayState.shown = WeakReference(activity) to WeakReference(dialog)
        }
    }

    /**
     * Runs a button's action, an [ActionType] ("type") with its "value": the link to open, the text to share or copy,
     * the number to call or the event to track. The pop-up closes on every button.
     */
    private fun runAction(activity: Activity, action: JSONObject) {
        val value = action.optString("value")
        // The "type" is matched against the ActionType names exactly; a name that matches none
        // reaches the else branch and is only logged.
        when (ActionType.values().firstOrNull { it.name == action.getString("type") }) {
            ActionType.NAVIGATE -> try {
                // setPackage limits the link to this app's own activities; when none handles it,
                // the ActivityNotFoundException is caught and logged.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)).setPackage(activity.packageName))
            } catch (e: ActivityNotFoundException) {
                sdkInstance.logger.log { "InApp_9.1.0_InAppController runAction() : no screen of the app opens $value" }
            }
            // The value is shared as plain text through the system chooser.
            ActionType.SHARE -> activity.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value), null)
            )
            ActionType.COPY_TEXT -> (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(null, value))
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            ActionType.CALL -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
            // The action's value is used as the name of the tracked event, with empty parameters.
            ActionType.TRACK_DATA -> AnalyticsBridge.trackEvent(activity.applicationContext, value, AnalyticsParams())
            ActionType.DISMISS -> Unit
            else -> sdkInstance.logger.log { "InApp_9.1.0_InAppController runAction() : ${action.getString("type")} is not run" }
        }
    }

    /** The pop-up buttons, in the order a campaign's actions take them. */
    private val buttons = intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE)

    /**
     * Decides whether a new pop-up may show. Example: with nothing recorded, isReady is true; with
     * the recorded dialog still showing on the current activity, it is false; once the activity
     * has changed, the dialog is dismissed or either reference is collected, it is true again.
     */
    class DisplayState {
        /** The activity and the pop-up shown on it last. */
        @Volatile
        internal var shown: Pair<WeakReference<Activity>, WeakReference<AlertDialog>>? = null

        /** True unless the last pop-up still shows on the current activity. */
        fun isReady(): Boolean = shown?.let { (activity, dialog) ->
            activity.get() === ActivityTracker.currentActivity() && dialog.get()?.isShowing == true
        } != true
    }

    companion object {
        /**
         * Called through processContext after a failed sync. It replays only the two
         * reference-based pending shows and sets the first-open flag; the in-app, nudge and
         * session-change flags are left for onActivityResumed.
         */
        @JvmStatic
        fun onAppOpen(controller: InAppController, context: Context) {
            val instance = controller.sdkInstance
            // The flags are read on the given controller, while the references come from the
            // registry's controller for its instance.
            if (controller.pendingNortaVanShow) {
                instance.logger.log(msg = StateLogMessage(controller, 1))
                controller.pendingNortaVanShow = false
                android.support.v4.media.session.a_2.z(
                    InstanceRegistry.getInAppController(instance).pendingListenerRef.get()
                )
            }
            if (controller.pendingShowOnStart) {
                instance.logger.log(msg = StateLogMessage(controller, 2))
                controller.pendingShowOnStart = false
                android.support.v4.media.session.a_2.z(
                    InstanceRegistry.getInAppController(instance).pendingCallbackRef.get()
                )
            }
            // The common storage helper is started first, then core_is_first_app_open is set to
            // false, as at the end of onActivityResumed.
            StorageProvider.initCommonStorageHelper()
            val prefs = StorageProvider.getCommonPrefs(context)
            prefs.putBoolean("core_is_first_app_open", false)
        }
    }
}
