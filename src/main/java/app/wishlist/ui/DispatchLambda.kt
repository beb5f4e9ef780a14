/*
 * Bundles many zero-argument callbacks into one class. The constructor stores a numeric kind and
 * three untyped arguments. invoke routes each kind either to performAction, which has side effects
 * and yields Unit, or to buildMessage, which returns a log String. Each branch casts first, second
 * and third to the types its kind expects, so whoever builds an instance must pair the kind with
 * matching arguments, or invoke throws ClassCastException.
 */
package app.wishlist.ui

import analytics.reports.IdentityEvent
import android.app.Activity
import android.support.v4.media.session.a_2
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.actions.BannerPosition
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import app.identity.logs.UserAttributeHandler
import app.identity.logs.UserAttributeManager
import app.inapp.js.HtmlJavaScriptInterface
import app.inapp.js.WebViewClientHandler
import app.richpush.action.Action2
import app.switchmap.MarginTransformer
import app.worker.FcmController
import com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel
import com.moengage.core.internal.data.reports.work.DataSyncWorker
import conditions.ConditionGroup
import core.SdkEvent
import core.StateNotifier
import display.showInApp
import evaluation.ConditionEvaluator
import inapp.ActivityTracker
import inapp.CampaignManager
import inapp.DeliveryLogger
import inapp.Evaluator
import inapp.InAppController
import inapp.InAppTracker
import inapp.ViewHandler
import inapp.actions.TrackAttributeAction
import inapp.CampaignCache
import inapp.campaign.model.CampaignMeta
import inapp.campaign.model.CampaignState
import inapp.campaign.model.InAppCampaign
import inapp.model.Campaign
import inapp.model.Margin
import inapp.model.SyncType
import inapp.onCampaignRemoved
import inapp.payload.CampaignPayload
import inapp.types.EligibilityReason
import inapp.types.InAppEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import provider.InAppInstanceProvider
import sync.MetaSyncHandler
import trigger.CampaignFailure

// One class for many small lambdas; `kind` selects which one runs.
// Kinds 0, 1, 11, 18, 22 and 24 perform an action, all others build a log message.
class DispatchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Lambda<Any>(0), () -> Any {

    /**
     * Every path yields a non-null result: Unit from the action kinds and a String from all the
     * others.
     */
    override fun invoke(): Any = when (kind) {
        0, 1, 11, 18, 22, 24 -> {
            performAction()
            Unit
        }
        else -> buildMessage()
    }

    fun buildMessage(): String = when (kind) {
        // The reported value is true when the group has no conditions, whatever the ref holds;
        // otherwise it is the BooleanRef's element. That element is read when invoke runs, not
        // when this object is built, so it reflects any later change to the ref.
        2 -> "${(first as ConditionEvaluator).tag} evaluate(): evaluation success? " +
            "${(second as ConditionGroup).conditions.size == 0 || (third as Ref.BooleanRef).element}"
        3 -> "${(first as AnalyticsParams).tag} processObjectAttribute() : Will process: ${second as String?} : $third"
        4 -> "${(first as DataSyncWorker).g} doWork() : Sync Type: ${second as String?}, Trigger Point: " +
            "${third as IdentityEvent?}"
        // The message starts in the builder with the existing id and the "New Id: " label, and
        // then it is passed to a_2.r with third and a space character. The String that call
        // returns is this branch's result.
        5 -> {
            val builder = StringBuilder("Core_UserAttributeHandler processUserUniqueId(): Existing Id: ")
            // A bare cast like this one only checks the type of first. It still throws if first is
            // of another type, even though first is not otherwise used in the text.
            first as UserAttributeHandler
            a_2.r(builder.append(second as String?).append(", New Id: "), third as String?, ' ')
        }
        6 -> {
            first as UserAttributeManager
            "Core_UserIdentityHandler onAliasTracked() : Current UID: ${second as String?}, Alias: ${third as String?}"
        }
        7 -> {
            first as StateNotifier
            "Core_StateNotifier onUserIdentityUpdated() : current: ${second as Map<*, *>?}, previous:" +
                "${third as Map<*, *>?}"
        }
        8 -> {
            first as FcmController
            "FCM_8.0.0_FcmController processToken() : Will try to process push token. Token:" +
                "${second as String?} registered by: ${third as String?}"
        }
        // Kinds 9 and 10 share the InAppTracker tag as prefix and differ only in the action type
        // they print.
        9 -> "${(first as InAppTracker).tag} copyAction() : ${second as Action2?}, Campaign Id: ${third as String?}"
        10 -> "${(first as InAppTracker).tag} trackUserAttribute() : ${second as TrackAttributeAction?}, " +
            "Campaign Id: ${third as String?}"
        12 -> {
            first as DeliveryLogger
            "InApp_9.1.0_DeliveryLogger logImpressionStageFailure() : Campaign-id: " +
                "${(second as Campaign).campaignId}, status code: ${third as EligibilityReason?}"
        }
        13 -> {
            first as DeliveryLogger
            "InApp_9.1.0_DeliveryLogger updateStatForCampaign() : Campaign-id: " +
                "${(second as InAppCampaign).campaignMeta.campaignId}, reason: ${third as String?}"
        }
        14 -> {
            first as DeliveryLogger
            "InApp_9.1.0_DeliveryLogger updateStatForCampaign() : Campaign-id: " +
                "${(second as Campaign).campaignId}, reason: ${third as String?}"
        }
        15 -> {
            first as Evaluator
            "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: " +
                "${(second as CampaignMeta).campaignId} reason: cannot show in-app on ${third as String?}"
        }
        16 -> {
            first as Evaluator
            // The whole meta object goes into the text through its toString, after its id.
            val meta = second as CampaignMeta
            "InApp_9.1.0_Evaluator isCampaignEligibleForDisplay() : Evaluating: ${meta.campaignId}" +
                "\n Campaign meta: $meta \n State: ${third as CampaignState?}"
        }
        17 -> {
            first as InAppController
            "InApp_9.1.0_InAppController notifyLifecycleChange() : Will try to notify listeners, campaignId: " +
                "${(second as CampaignPayload).campaignId}, lifecycle event: ${third as InAppEvent?}"
        }
        19 -> {
            first as InAppController
            "InApp_9.1.0_InAppController scheduleInApp(): Try to schedule an in-app campaign for campaignId: " +
                "${(second as Campaign).campaignId} after delay: " +
                "${(third as InAppCampaign).campaignMeta.displayControl.delay}"
        }
        // The tag is cast to String? here, so a null tag prints as "null" rather than failing.
        20 -> "${(first as MetaSyncHandler).tag as String?} syncMeta() : ${second as SdkEvent?}, syncType: " +
            "${third as SyncType?}"
        21 -> {
            first as CampaignManager
            "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationFailed() : ${second as CampaignFailure?}, " +
                "${third as Set<*>?}"
        }
        23 -> {
            first as ViewHandler
            "InApp_9.1.0_ViewHandler addInAppToViewHierarchy(): another campaign visible at the position: " +
                "${second as BannerPosition?}, cannot show campaign ${(third as Campaign).campaignId}"
        }
        25 -> {
            first as ViewHandler
            "InApp_9.1.0_ViewHandler removeAutoDismissRunnable() : remaining cache size for activity after removing " +
                "${second as String?} is ${(third as Set<*>).size}"
        }
        26 -> "${(first as MarginTransformer).tag} transformMarginForInAppPosition() : Position: " +
            "${second as BannerPosition?}, Margin: ${third as Margin?}"
        27 -> {
            first as HtmlJavaScriptInterface
            "InApp_9.1.0_HtmlJavaScriptInterface setUserAttribute() : name: ${second as String?} value: " +
                "$third, unsupported data type."
        }
        // second and third are cast to non-null types here, so a null error or request throws,
        // unlike the nullable casts in most other kinds.
        28 -> {
            val tag = (first as WebViewClientHandler).tag
            val error = second as WebResourceError
            "$tag onReceivedError() : description : ${error.description}, errorCode: " +
                "${error.errorCode} , failingUrl: ${(third as WebResourceRequest).url}"
        }
        else -> {
            // Reached by kind 29 and above, negative kinds, and any other number with no branch of
            // its own, including action kinds when buildMessage is called directly.
            first as CampaignCache
            "InApp_9.1.0_InAppCache removeVisibleNonIntrusiveNudge() : currentActivity: ${second as String?}" +
                ", campaignId: ${third as String?}"
        }
    }

    /**
     * The opt-in is needed because SheetState belongs to the experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun performAction() {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onDismiss = third as () -> Unit
                // hide() is a suspend function, so it runs in a coroutine. onDismiss only runs
                // after hide returns, meaning the sheet has finished hiding; if the scope is
                // cancelled during the animation, hide throws and onDismiss is skipped.
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
            1 -> {
                // Kind 1 passes the model to toggleWishList and forwards onClick as the callback
                // that toggleWishList receives.
                val viewModel = first as WishListButtonViewModel
                val model = second as WishListButtonModel
                val onClick = third as () -> Unit
                viewModel.toggleWishList(model) { onClick() }
            }
            // Kind 11 hands the activity, SDK instance context and payload straight to showInApp,
            // in that order.
            11 -> showInApp(first as Activity, second as SdkInstanceContext, third as CampaignPayload)
            18 -> when (first as InAppEvent) {
                InAppEvent.DISMISS -> {
                    a_2.z(second)
                    throw NullPointerException()
                }
                InAppEvent.SHOWN -> {
                    a_2.z(second)
                    throw NullPointerException()
                }
                else -> Unit
            }
            22 -> {
                a_2.z(first)
                InAppInstanceProvider.get(second as SdkInstanceContext)
                third as List<*>
                throw NullPointerException()
            }
            else -> {
                // Kind 24, and any kind without a branch here, removes the campaign's container
                // view from the tracked activity if that view is found and then reports the
                // removal. It calls removeAutoDismissRunnable in every case, even when no view was
                // found.
                val activity = ActivityTracker.getActivity()
                // The lookup is by the payload's containerId; it yields null when there is no
                // tracked activity, no window, or no view with that id.
                val view: View? = activity?.window?.findViewById((first as CampaignPayload).containerId)
                // The parent is cast to ViewGroup, so the found view must be attached to a
                // ViewGroup parent.
                if (view != null) {
                    (view.parent as ViewGroup).removeView(view)
                    // The removal is reported with the tracked activity's name, while
                    // removeAutoDismissRunnable below is keyed by third's class name; the two
                    // differ if third is not the tracked activity.
                    onCampaignRemoved(
                        (second as ViewHandler).sdkInstance,
                        first as CampaignPayload,
                        ActivityTracker.getCurrentActivityName(),
                    )
                }
                (second as ViewHandler).removeAutoDismissRunnable(
                    (third as Activity).javaClass.name,
                    (first as CampaignPayload).campaignId,
                )
            }
        }
    }
}
