/*
 * Runs one of many unrelated deferred actions on a target object, picked by taskId, and casts
 * target to the type each case expects, so a mismatched target throws ClassCastException out of
 * run(). Some cases are small UI steps such as focusing a field, selecting a tab or showing a
 * dialog. Others drain the pending crash records and the queued remote logs in loops, or check
 * shown in-app campaigns against the current app contexts again. Any id above 13 treats target as
 * a RecipientBinding and passes its push payload on to a new background task.
 */
package app.background

import app.home.revamp.ActionRunnable
import android.app.AlertDialog
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.databinding.RecipientBinding
import com.garnelia.levelshoes.ui.common.views.CustomCreditCardView
import com.garnelia.levelshoes.ui.common.views.CustomToolbar
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.garnelia.levelshoes.ui.home.myaccount.SignInRegistrationTabFragment
import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.AddCreditDebitCardFragment
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R
import app.analytics.DeviceIdTracker
import core.InstanceProvider
import crash.CrashSyncMessage
import crash.SchedulerHolder
import diagnostics.CampaignLogMessage
import errors.TaskFailureMessage
import events.EventPayload
import events.TrackedEvent
import extensions.showKeyboard
import app.cardutils.SdkUtils
import inapp.ContextProvider
import inapp.InAppController
import inapp.InAppEvaluator
import inapp.InAppInstanceProvider
import inapp.InAppLogMessage
import logging.Logger
import app.logging.RemoteLogger
import messages.TaskStartMessage
import app.actions.ActionType
import app.push.notification.NotificationCenter
import push.PushInitializer
import store.CampaignDisplayRegistry
import tasks.BackgroundTask
import utils.notifyCampaignClosed
import webevents.DismissEvent
import app.inapp.js.HtmlJavaScriptInterface

class ActionRunner(
    val target: Any,
    val taskId: Int,
) : Runnable {

    /**
     * Keeps no state between calls, and each call acts once on target; most background cases catch
     * and log their own failures, but the cast itself can still throw.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                (target as CustomCreditCardView).run {
                    binding.etCardHolderName.showKeyboard()
                }
            }

            1 -> CustomToolbar.refresh(target as CustomToolbar)
            2 -> (target as MyAccountFragment).run { binding.rvList.rvList.scrollToPosition(0) }
            3 -> (target as SignInRegistrationTabFragment).run {
                // Selects the second tab, then restyles the first tab's label with a font chosen
                // by language: "en" gets figtree semibold and any other value gets cairo; the !!
                // throws if the font can't be loaded.
                binding.tabs.getTabAt(1)?.select()
                binding.tabs.getTabAt(0)?.let {
                    SignInRegistrationTabFragment.applyTypeface(
                        it,
                        ResourcesCompat.getFont(
                            it.view.context,
                            if (prefsController.getLanguage() == "en") R.font.figtree_semibold else R.font.cairo_semi_bold
                        )!!
                    )
                }
            }

            4 -> (target as AddCreditDebitCardFragment).binding.etDebitCreditCard.run {
                requestInputFocus()
                setImeActionDone()
            }

            5 -> (target as ClickableViewSearchFragment).run {
                binding.etQuery.editText?.isCursorVisible = true
                binding.etQuery.editText.showKeyboard()
            }

            // The cast still throws if target is not a DeviceIdTracker, even though nothing else
            // happens.
            6 -> {
                // nothing to run beyond the type check
                target as DeviceIdTracker
            }

            // The target is rethrown as is, so the exception escapes run() to whatever executes
            // this runnable.
            7 -> throw (target as Throwable)
            8 -> {
                val holder = target as SchedulerHolder
                try {
                    holder.sdkInstance.logger.log(message = CrashSyncMessage(holder, 0))
                    // Locking on holder stops two sync runs for the same holder from sending the
                    // same pending crashes twice.
                    synchronized(holder) {
                        val sdkInstance = holder.sdkInstance
                        // With crash tracking off, the loop is skipped and only the closing log
                        // below runs.
                        if (sdkInstance.initConfig.crashTracking.isEnabled) {
                            val repository = InstanceProvider.getRepository(holder.context, sdkInstance)
                            // Works batch by batch until the local store is empty or a send fails;
                            // the loop ends only through return, so the log after it runs only
                            // when tracking is off.
                            while (true) {
                                val crashes = repository.localRepository.getPendingCrashes()
                                if (crashes.isEmpty()) {
                                    holder.sdkInstance.logger.log(message = CrashSyncMessage(holder, 2))
                                    // Returning inside synchronized still releases the lock on
                                    // holder.
                                    return
                                }
                                // Each crash becomes a "crash" event stamped with the current
                                // time, carrying the crash message and its own recorded time as
                                // attributes and its details as payload.
                                val events = crashes.map { crash ->
                                    TrackedEvent(
                                        "crash",
                                        System.currentTimeMillis().toString(),
                                        EventPayload(
                                            SchedulerHolder.buildAttributes(crash.message, crash.time.toString()),
                                            "",
                                            crash.details
                                        )
                                    )
                                }
                                // On a failed send the batch stays pending, so a later run retries
                                // it.
                                if (!repository.sendBatch(events)) {
                                    holder.sdkInstance.logger.log(message = CrashSyncMessage(holder, 3))
                                    return
                                }
                                // Crashes are marked and deleted only after a successful send, so
                                // the next loop pass reads only newer ones.
                                repository.markCrashesSynced(crashes)
                                repository.deleteCrashes(crashes)
                            }
                        }
                        sdkInstance.logger.log(message = CrashSyncMessage(holder, 1))
                    }
                } catch (e: Throwable) {
                    // Any failure, including a repository error, is logged at level 1 and not
                    // rethrown.
                    holder.sdkInstance.logger.log(1, e, message = CrashSyncMessage(holder, 4))
                }
            }

            9 -> {
                val remoteLogger = target as RemoteLogger
                val isSyncing = remoteLogger.isSyncing
                try {
                    // The flag stays true while the queue drains and is cleared at the end whether
                    // the drain finished or failed.
                    isSyncing.update(true)
                    while (remoteLogger.logQueue.isNotEmpty()) {
                        // poll can return null if the queue was emptied between the check and the
                        // poll, which ends the loop.
                        val logs = remoteLogger.logQueue.poll() ?: break
                        // The send result is ignored, so a polled batch leaves the queue whether
                        // or not it was delivered.
                        InstanceProvider.getRepository(remoteLogger.context, remoteLogger.sdkInstance).sendBatch(logs)
                    }
                } catch (e: Throwable) {
                    // a failed send ends this run
                }
                // Placed after the catch so the flag is reset on both the normal and the failing
                // path.
                isSyncing.update(false)
            }

            10 -> {
                val block = target as Function0<*>
                try {
                    // The start message is logged before the block runs; a throwing block is
                    // logged at level 1 and does not propagate.
                    Logger.print(message = TaskStartMessage(6, block))
                    block.invoke()
                } catch (e: Throwable) {
                    Logger.print(1, e, message = TaskFailureMessage)
                }
            }

            11 -> {
                val controller = target as InAppController
                val sdkInstance = controller.sdkInstance
                try {
                    sdkInstance.logger.log(message = InAppLogMessage(controller, 14))
                    // Without a current context nothing is checked; the run only logs and ends.
                    val applicationContext = ContextProvider.currentContext()?.applicationContext
                    if (applicationContext == null) {
                        sdkInstance.logger.log(message = InAppLogMessage(controller, 16))
                    } else {
                        val displayedCampaigns = CampaignDisplayRegistry.getDisplayedCampaigns(sdkInstance)
                        val repository = InAppInstanceProvider.getRepository(applicationContext, sdkInstance)
                        // Ids not found in the repository are dropped, so campaigns can be shorter
                        // than displayedCampaigns.
                        val campaigns = displayedCampaigns.entries.mapNotNull { repository.getCampaign(it.key) }
                        // only campaigns bound to contexts are checked again
                        val contextCampaigns = campaigns.filter {
                            !it.meta.displayControl.rules.contexts.isNullOrEmpty()
                        }
                        for (campaign in contextCampaigns) {
                            sdkInstance.logger.log(message = CampaignLogMessage(12, controller, campaign))
                            // A campaign whose context rules no longer match the cached app
                            // contexts is taken off screen.
                            if (!InAppEvaluator.canShowInContext(
                                    sdkInstance,
                                    InAppInstanceProvider.getCache(sdkInstance).appContexts,
                                    campaign.meta.displayControl.rules.contexts
                                )
                            ) {
                                // The shown payload is found by campaign id, and a missing one is
                                // skipped silently.
                                val payload = displayedCampaigns[campaign.meta.campaignId]
                                if (payload != null) {
                                    sdkInstance.logger.log(message = CampaignLogMessage(13, controller, payload))
                                    // The closed notification, with reason "context_change", is
                                    // sent only if the view handler reports that the campaign was
                                    // removed.
                                    if (controller.viewHandler.removeCampaign(applicationContext, null, payload)) {
                                        notifyCampaignClosed(applicationContext, sdkInstance, payload, "context_change")
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, message = InAppLogMessage(controller, 15))
                }
            }

            // Tells the JavaScript side that the in-app view is being dismissed.
            12 -> (target as HtmlJavaScriptInterface).send(DismissEvent(ActionType.DISMISS))
            13 -> (target as AlertDialog.Builder).create().show()
            else -> {
                (target as RecipientBinding).data.let {
                    // The binding's data must be a Bundle, or the cast throws before any push
                    // handling starts.
                    SdkUtils.handlePushPayload(it as Bundle)
                    PushInitializer.initialize()
                    // The rich push task is queued only if the bundle maps to an SDK instance;
                    // otherwise the run stops after setup.
                    NotificationCenter.getSdkInstance(it)?.let { sdkInstance ->
                        sdkInstance.tasksHandler.executeTask(
                            action = BackgroundTask(
                                "MOE_RICH_PUSH_INTENT_ACTION_TASK",
                                false,
                                ActionRunnable(10, sdkInstance, target)
                            )
                        )
                    }
                }
            }
        }
    }
}
