/*
 * Supplies log messages on demand from one class that switches on a case index and reads up to two
 * untyped arguments. Each argument is cast to the type its case expects. Most cases return a
 * string that starts with a fixed caller prefix or an object's tag. Cases 20 and 21 instead run
 * invoke3 for its side effects and return Unit. Because the message is built only in invoke, a
 * cast mismatch shows up when the logger calls it, not at construction.
 */
package app.diagnostics

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.moengage.firebase.MoEFireBaseMessagingService
import dm.SelfHandledData
import app.logging.SdkLogger
import app.config2.Event
import inapp.AccessibilityFocusAction
import core.ClassPathChecker
import inapp.ConfigurationChangeHandler
import inapp.ShowCampaignLogMessage
import inapp.campaign.model.InAppCampaign
import kl.Campaign
import kl.CampaignsPayload
import kl.WidgetSpacing
import nl.CampaignPayload
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import pl.NortaVanSession

/**
 * The caller must pair caseIndex with arguments of the matching types. For example, case 1 needs a
 * LogDatabaseHelper in first and a Ref.IntRef in second, and gives "<tag> onUpgrade() : upgrading
 * to 17" when the holder contains 17.
 */
class LogMessageProvider(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any {

    // Case 3: a label followed by the pretty-printed JSON payload.
    constructor(suffix: String, payload: JSONObject) : this(3, payload, suffix)

    override fun invoke(): Any = when (caseIndex) {
        0 -> (first as LogDatabaseHelper).tag + " copyUniqueIdToPreference() : " + (second as String)
        // The IntRef element is read when the message is built, so it reflects the version reached
        // by then, not the value it held at construction.
        1 -> (first as LogDatabaseHelper).tag + " onUpgrade() : upgrading to " + (second as Ref.IntRef).element
        2 -> (first as ClassPathChecker).tag + " verifyClassOnPath() : One of the " + (second as Array<String>)
            .contentToString() + " not found."
        // toString(4) indents nested JSON by four spaces, and the label comes first, followed by a
        // space, a newline and a space before the payload.
        3 -> (second as String) + " \n " + (first as JSONObject).toString(4)
        4 -> (first as MoEFireBaseMessagingService).h + " onNewToken() : Push Token " + (second as String)
        5 -> (first as ConfigurationChangeHandler).tag + " saveLastInAppShownData() : Saving last in-app shown data: " +
            (second as Campaign).id + " " + (second as Campaign).campaignStatus.name

        // Since as binds tighter than +, only second is cast here, and its string form is appended
        // to the prefix.
        6 -> "InApp_9.1.0_DeliveryLogger writeStatsToStorage() : Recorded Stats: " + second as JSONObject
        7 -> "InApp_9.1.0_Evaluator canShowInAppOnActivity() : InApp blocked on screen: " + second as String
        8 -> "InApp_9.1.0_Evaluator getAllEligibleCampaignsFromList() : Eligible campaign: " + second as List<*>
        9 -> "InApp_9.1.0_Evaluator getEligibleCampaignFromList() : Eligible campaign: " +
            (second as Ref.ObjectRef<*>).element

        10 -> "InApp_9.1.0_InAppController notifyLifecycleChange() : Notifying Listener with data: " +
            (second as SelfHandledData)

        11 -> "InApp_9.1.0_InAppController onSessionTerminated(): NortaVanSession terminated: " +
            (second as NortaVanSession)

        12 -> "InApp_9.1.0_InAppController removeContextBasedInAppsIfRequired() : will validate context for  " +
            (second as InAppCampaign).campaignMeta.campaignId

        13 -> "InApp_9.1.0_InAppController removeContextBasedInAppsIfRequired() : removing " +
            (second as CampaignPayload).campaignId

        14 -> "InApp_9.1.0_InAppController showTriggerInAppIfPossible() : " + second as Map<*, *>
        // Cases 15 and 16 take their prefix from first rather than from a fixed string, and a null
        // or non-string value there fails the cast.
        15 -> (first as sa.o_2).e as String +
            " syncMeta(): user identifiers are unchanged, cancelling sync with " +
            (second as kl.IdentifierState)

        16 -> (first as sa.o_2).e as String +
            " syncMeta() :  identifiers: " + (second as aq.g0_2) + " "

        17 -> "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationSuccess() : " + second as Map<*, *>
        18 -> "InApp_9.1.0_TriggeredInAppHandler showTriggeredInAppIfPossible() : " + second as Event
        19 -> "InApp_9.1.0_Utils isCampaignValidInContext() : currentContext=" +
            (first as Set<*>) +
            ", campaignContexts=" + (second as Set<*>) + " "

        // invoke3 returns Unit, so these cases hand the logger Unit instead of text.
        20, 21 -> invoke3()
        22 -> "InApp_9.1.0_ViewBuilder getPayloadForCampaign() : Campaign Payload: " + second as Campaign
        23 -> "InApp_9.1.0_ViewBuilder getPayloadForCampaigns() : Campaign Payload: " + second as CampaignsPayload
        24 -> "InApp_9.1.0_ViewBuilder getSelfHandledInApps() : Suitable InApp: " + second as List<*>
        25 -> "InApp_9.1.0_ViewBuilder showNudgeInApp() : Suitable InApp " + (second as Ref.ObjectRef<*>).element
        26 -> "InApp_9.1.0_ViewBuilder showTriggeredInApp() : campaign ids: " + second as Map<*, *>
        27 -> "InApp_9.1.0_ViewHandler buildAndShowInApp() : Could not create view for in-app campaign " +
            (second as InAppCampaign).campaignMeta.campaignId + ')'

        28 -> "InApp_9.1.0_ViewHandler removeAutoDismissRunnable() : filtered cache " + second as List<*>
        else -> "InApp_9.1.0_BaseViewEngine setContainerMargin(): Updated InApp Container Margin dimensions : " +
            second as WidgetSpacing
    }

    private fun invoke3() {
        when (caseIndex) {
            20 -> {
                // This branch always fails.
                first!!
                throw NullPointerException()
            }

            else -> {
                // Move accessibility focus to the in-app view.
                SdkLogger.print(message = ShowCampaignLogMessage(second as Campaign, 2))
                val view = first as View
                // isScreenReaderFocusable exists only from API 28, so older devices skip it and
                // rely on the remaining steps.
                if (Build.VERSION.SDK_INT >= 28) {
                    view.isScreenReaderFocusable = true
                }
                // The value 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, which exposes the view to
                // accessibility services before focus is requested on it.
                view.setImportantForAccessibility(1)
                SdkLogger.print(message = AccessibilityFocusAction(0, view))
                view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }
        }
    }
}
