/*
 * Attaches a prepared campaign view to the current activity's root layout once a chain of gates
 * passes. Each failed gate logs a message, sometimes records a delivery event, and returns without
 * showing anything. On success it adds the view through the manager, notifies the state manager
 * unless shouldAlwaysShow is set, and starts view tracking. Any throwable is logged and reported
 * as a display failure.
 */
package inapp

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import callbacks.IndexedLambda
import app.campaign.Campaign
import campaigns.CampaignInfo
import campaigns.NudgePayload
import inapp.DisplayType
import handlers.FailureHandler
import tasks.IndexedRunnable
import coreutils.CoreUtils as ThreadUtils
import statecache.InAppViewUtils

class InAppDisplayAction(val manager: CampaignCache,
  val payload: Campaign,
  val shouldAlwaysShow: Boolean,
  val activity: Activity,
  val shellView: View) : Function0<Unit> {
    override fun invoke() {
      try {
        // A global display block stops the action before any check on the campaign itself.
        val isDisplayBlocked = InstanceRegistry.getInAppController(manager.sdkInstance).isDisplayBlocked
        val sdkInstance = manager.sdkInstance
        if (isDisplayBlocked) {
          sdkInstance.logger.log(message = ViewHandlerLog(manager, 0))
          return
        }
        // intrusive campaigns are skipped while nonIntrusiveEnabled is set, unless shouldAlwaysShow
        if (payload.presentationType != "NON_INTRUSIVE") {
          if (BaseViewHandler.nonIntrusiveEnabled && !shouldAlwaysShow) {
            sdkInstance.logger.log(message = ViewHandlerCampaignLog(manager, payload, 1))
            // The skip is recorded against the campaign as a delivery event, not only logged.
            InstanceRegistry.getDeliveryLogger(sdkInstance).logEvent(
              payload,
              "IMP_ANTR_CMP_VISB"
            )
            return
          }
        }
        // The activity class name keys the nudge-position check, the per-screen show limit and
        // canDisplay().
        val className = activity.javaClass.name
        if (payload.presentationType == "NON_INTRUSIVE") {
          // Only CampaignInfo and NudgePayload carry a position, so any other payload type throws,
          // and the catch below turns that into a display failure.
          val position = when (payload) {
            is CampaignInfo -> payload.position
            is NudgePayload -> payload.position
            else -> {
              throw IllegalArgumentException("Invalid payload type for Non-Intrusive InApp ")
            }
          }
          if (BaseViewHandler.isNudgeBlocked(position, className)) {
            InstanceRegistry.getDeliveryLogger(sdkInstance).logEvent(
              payload,
              "IMP_NUDGE_PSTN_UNAVL"
            )
            sdkInstance.logger.log(message = IndexedLambda(23, manager, position, payload))
            return
          }

          if (BaseViewHandler.isShowLimitReached(className)) {
            InstanceRegistry.getDeliveryLogger(sdkInstance).logEvent(
              payload,
              "IMP_NUDGE_SCR_MAX_SHW_LMT"
            )
            sdkInstance.logger.log(message = ViewHandlerCampaignLog(manager, payload, 2))
            return
          }
        }
        // The non-null assertion throws if the content view is missing, and the cast throws if the
        // root view is not a FrameLayout, so both cases end in the catch.
        val currentView =
          activity.window.decorView.findViewById<View>(android.R.id.content)!!.rootView as FrameLayout
        if (!BaseViewHandler.canDisplay(currentView, shellView, payload, sdkInstance, className)) {
          sdkInstance.logger.log(message = ViewHandlerLog(manager, 1))
          return
        }
        manager.addView(currentView, payload, shellView, activity)
        // With shouldAlwaysShow set, onInAppShown is skipped, so the state manager is not told of
        // this display.
        if (!shouldAlwaysShow) {
          InstanceRegistry.getStateManager(sdkInstance).onInAppShown(
            activity,
            shellView, payload
          )
        }
        if (payload.displayType == DisplayType.NATIVE) {
          shellView.announceForAccessibility("Popup has appeared")
          ThreadUtils.postOnMainThread(IndexedRunnable(21, shellView, payload))
        }
        InAppViewUtils.trackView(sdkInstance, activity.applicationContext, payload.campaignId, shellView)
      } catch (e: Throwable) {
        // Any failure, including the IllegalArgumentException above, is logged with level 1 and
        // then passed to FailureHandler together with the campaign.
        manager.sdkInstance.logger.log(1, e, message = ViewHandlerLog(manager, 2))
        FailureHandler.onDisplayFailed(manager.sdkInstance, payload)
      }
    }
  }
