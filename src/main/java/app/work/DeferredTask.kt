/*
 * Runs one of three jobs picked by kind, casting the five untyped arguments to the types that job
 * expects, so callers must pass them in the matching order. Kind 0 runs a block and reports its
 * state to both a LiveData and a future. When tracing is on, kind 0 also wraps the block in a
 * trace section. Any other kind shows nothing itself: it submits a new kind-1 DeferredTask to the
 * SDK core. That kind-1 task later checks whether the campaign may be shown, displays it, and
 * clears its entry from the controller's delayed campaign map.
 */
package app.work

import android.content.Context
import android.os.Trace
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import app.campaign.Campaign
import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import app.pool.PendingTask
import inapp.InAppController
import inapp.InstanceRegistry
import inapp.campaign.model.InAppCampaign

/**
 * Each field is read only by run(), and every branch starts with unchecked casts, so an argument
 * of the wrong type for the given kind fails with a ClassCastException before any work starts.
 */
class DeferredTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // Runs the block inside an optional trace section and reports the outcome
            0 -> {
                val tracer = firstArg as Tracer
                val label = secondArg as String
                val bTask = thirdArg as () -> Any?
                val opResult = fourthArg as MutableLiveData<Operation.State>
                val future = fifthArg as CallbackToFutureAdapter.Completer<Operation.State>
                // The flag is read once, so beginSection and endSection stay paired even if
                // tracing is switched on or off while the block runs.
                val tracingEnabled = androidx.tracing.Trace.isEnabled()
                try {
                    if (tracingEnabled) {
                        // Android trace section names are limited to 127 characters, so a
                        // 200-character label is cut to its first 127.
                        Trace.beginSection(label.take(127))
                    }
                    // Any Throwable from the block, errors included, goes to the catch. LiveData
                    // gets the state through postValue, so observers see it later on the main
                    // thread, while the future is completed at once on this thread.
                    try {
                        bTask.invoke()
                        val success = Operation.SUCCESS
                        opResult.postValue(success)
                        future.set(success)
                    } catch (e: Throwable) {
                        // The same Throwable is wrapped in a FAILURE state and also passed to the
                        // future, so both consumers see the same cause.
                        opResult.postValue(Operation.State.FAILURE(e))
                        future.setException(e)
                    }
                } finally {
                    if (tracingEnabled) {
                        Trace.endSection()
                    }
                }
            }

            // Shows a delayed in-app campaign and always releases its pending entry
            1 -> {
                val context = firstArg as Context
                val sdkInstance = secondArg as SdkInstanceContext
                val campaign = thirdArg as InAppCampaign
                val payload = fourthArg as Campaign
                android.support.v4.media.session.a_2.z(fifthArg)
                InstanceRegistry.getStateManager(sdkInstance)
                InstanceRegistry.getCampaignRepository(context, sdkInstance)
                // The id is read before the try so the finally block can still remove the entry
                // when a later step throws.
                val campaignId = payload.campaignId
                try {
                    SdkLogger.log(sdkInstance.logger, 0, null, null, bl.r0_2(payload, 3), 7)
                    // Display goes ahead only when canShowInApp() returns true. Otherwise a log is written
                    // and the campaign is skipped.
                    if (InstanceRegistry.getCampaignRepository(context, sdkInstance).canShowInApp()) {
                        // When this call returns false, nothing is shown and no skip log is
                        // written, unlike the canShowInApp branch below.
                        if (bl.q2_2.j(context, sdkInstance, campaign, payload)) {
                            // Templates of type SELF_HANDLED go to bl.q2_2.s instead of the
                            // repository, and every other template type is built and shown through
                            // buildAndShowInApp.
                            if (payload.templateType == "SELF_HANDLED") {
                                bl.q2_2.s(sdkInstance, payload, campaign)
                            } else {
                                InstanceRegistry.getStateManager(sdkInstance).repository.buildAndShowInApp(context, campaign, payload)
                            }
                        }
                    } else {
                        SdkLogger.log(sdkInstance.logger, 0, null, null, bl.r0_2(payload, 4), 7)
                    }

                } catch (t: Throwable) {
                    // A failure in any step, including the checks, is logged together with its
                    // throwable and not rethrown, so run() still returns normally.
                    SdkLogger.log(
                        sdkInstance.logger,
                        1,
                        t,
                        null,
                        bl.r0_2(payload, 5),
                        4
                    )
                } finally {
                    SdkLogger.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        bl.r0_2(payload, 6),
                        7
                    )
                    // The removal comes after the final log on every path (shown, skipped or
                    // failed), so a finished task does not leave its id behind in
                    // delayedCampaigns.
                    InstanceRegistry
                        .getInAppController(sdkInstance)
                        .delayedCampaigns
                        .remove(campaignId)
                }
            }

            // Schedules the delayed campaign display on the SDK's task handler
            else -> {
                val self = firstArg as InAppController
                val context = secondArg as Context
                val campaign = thirdArg as InAppCampaign
                val payload = fourthArg as Campaign
                android.support.v4.media.session.a_2.z(fifthArg)
                val sdkInstance = self.sdkInstance
                // The controller itself is not forwarded. The kind-1 task instead looks up the
                // state manager and repository through InstanceRegistry by sdkInstance, and it
                // gets null as its fifth argument.
                sdkInstance.sdkCore.submit(
                    PendingTask(
                        "SHOW_DELAYED_IN_APP_TASK",
                        false,
                        DeferredTask(context, sdkInstance, campaign, payload, null, 1)
                    )
                )
            }
        }
    }
}
