/*
 * Gathers many unrelated log messages into one function object: the integer type picks a branch,
 * and that branch casts owner and argument to the types it expects before joining them into text.
 * Nothing is built until invoke runs, so values held in Ref wrappers are read at that moment and
 * not at construction. Each caller must pair a type with matching owner and argument types, or the
 * cast throws when the message is built, including when a null is cast to a non-null type.
 */
package app.push.notification

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import app.action.CardAction
import app.action2.ActionJsonParser
import app.analytics.BatchMeta
import app.core2.TemplateContext
import app.core2.TemplateViewBuilder
import app.logout.LogoutEventHandler
import app.push.CampaignData
import app.widgets.Card
import app.widgets.CollapsedTemplate
import app.widgets.ProgressProperties
import app.image.AddressGroupBinding
import models.CampaignModule
import trigger.CampaignPathInfo
import models.EventPayload
import models.TriggerPoint
import com.moengage.pushbase.push.PushMessageListener
import com.moengage.richnotification.internal.MoERichPushIntentService
import com.moengage.richnotification.internal.RichNotificationHandlerImpl
import core.internal.PushPayloadHandler
import domain.CheckoutStep
import events.SdkEvent
import inapp.trigger.CampaignRepositoryDelegate
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import parsing.DigitsParser
import trigger.evaluator.CampaignHandler
import trigger.evaluator.CampaignModuleState
import trigger.evaluator.CampaignPathStore
import app.databinding.AddCreditDebitCardBinding
import app.databinding.RecipientBinding

/** Builds the log message selected by [type] from [owner] and [argument]. */
internal class DynamicLogMessage(
    private val type: Int,
    private val owner: Any,
    private val argument: Any
) : Function0<String> {

    /**
     * Delegates to message, so an instance can be handed to a logger as a zero-argument function.
     */
    override fun invoke(): String = message()

    fun message(): String {
        // Types 0 through 28 each expect specific owner and argument classes. Any other value
        // treats owner as an IntRef holding the count of digits found and argument as a
        // DigitsParser; for example, an element of 3 gives "Only found 3 digits in a row, but need
        // to parse " + value().
        return when (type) {
            0 -> (owner as BatchMeta).tag + " serverSyncIfRequired() : Request type: " + (argument as String)
            // Intent.extras may be null, and string concatenation renders that as the word null.
            1 -> (owner as PushPayloadHandler).tag + " snoozeAction() : snooze payload: " + (argument as Intent).extras
            2 -> (owner as BatchMeta).tag + " handleNonDefaultClickAction() : Action " + (argument as CardAction)
            3 -> (owner as ActionJsonParser).tag + " actionFromJson() : Not a supported action : " + (argument as String)
            4 -> (owner as PushMessageListener).tag + " customizeNotification() : Payload: " + (argument as Bundle)
            5 -> (owner as PushMessageListener).tag + " customizeNotificationBuilder() : NotificationPayload: " + (argument as CampaignData)
            6 -> (owner as PushMessageListener).tag + " handleCustomAction() : Custom action callback. Payload: " + (argument as String)
            // The owner's tag is cast to String, and a missing gcm_campaign_id extra appears as
            // null in the text.
            7 -> ((owner as RecipientBinding).tag as String) + " handleProgressUpdateAction(): " + (argument as Bundle).getString("gcm_campaign_id")
            // Reads the IntRef's current element, so changes made after construction but before
            // invoke show up in the message.
            8 -> (owner as MoERichPushIntentService).tag + " onHandleIntent() : Next index: " + (argument as Ref.IntRef).element
            9 -> (owner as RichNotificationHandlerImpl).tag + " cancelAlarm() : " + (argument as Bundle)
            10 -> ((owner as AddCreditDebitCardBinding).tag as String) + " buildAutoStartCarousel() : Building Card: " + (argument as Card)
            11 -> {
                val tag = (owner as AddCreditDebitCardBinding).tag as String
                val bitmapRef = argument as Ref.ObjectRef<*>
                // The ref must hold a non-null Bitmap at invoke time. For example, a bitmap 600
                // wide and 300 tall logs "Height: 300 Width: 600".
                tag + " buildAutoStartCarousel() : Image Dimensions: Height: " + (bitmapRef.element as Bitmap).height + " Width: " + (bitmapRef.element as Bitmap).width
            }
            // Only index 0 is read, so the array needs at least one element, and an empty array
            // throws on invoke.
            12 -> ((owner as AddCreditDebitCardBinding).tag as String) + " downloadAndSaveImages() : Download complete, success count: " + (argument as IntArray)[0]
            13 -> ((owner as AddCreditDebitCardBinding).tag as String) + " removeFailedImagesFromPayload() : Updated Rich push payload: " + (argument as JSONObject)
            14 -> (owner as TemplateViewBuilder).logTag + " buildCollapsedImageBanner() : Collapsed template: " + (argument as CollapsedTemplate)
            // The prefix here is the string form of the template context, not a tag field.
            15 -> (owner as TemplateContext).context + " buildTemplate() : progressAlarmId: " + (argument as ProgressProperties).progressAlarmId
            16 -> {
                val tag = (owner as AddressGroupBinding).tag as String
                val metrics = argument as DisplayMetrics
                // For example, metrics of 1080 by 2340 pixels give tag + " scaleBitmap() : Device
                // dimensions: width: 1080 height: 2340".
                tag + " scaleBitmap() : Device dimensions: width: " + metrics.widthPixels + " height: " + metrics.heightPixels
            }
            17 -> ((owner as CheckoutStep).tag as String) + " checkAndAddChronometer(): format: " + (argument as String)
            // Here and in several later branches, owner is cast only to check its type, and the
            // prefix is a fixed string rather than anything read from owner.
            18 -> {
                (owner as LogoutEventHandler).javaClass
                "RichPush_6.1.0_RichNotificationUserStateObserver onStateChange() : " + (argument as SdkEvent)
            }
            19 -> {
                (owner as CampaignHandler).javaClass
                "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : processing event " + (argument as EventPayload)
            }
            20 -> {
                (owner as CampaignHandler).javaClass
                "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation() : path built " + (argument as Set<*>)
            }
            // Only the path of the CampaignPathInfo is logged, not the whole object.
            21 -> {
                (owner as CampaignModuleState).javaClass
                "TriggerEvaluator_2.0.0_CampaignModuleCache addCacheForCampaignPath() : " + (argument as CampaignPathInfo).path
            }
            22 -> {
                (owner as CampaignModuleState).javaClass
                "TriggerEvaluator_2.0.0_CampaignModuleCache removeCampaignFromCache() : " + (argument as String)
            }
            // Logs the ref's element as it stands at invoke time, and a null element prints as
            // null.
            23 -> ((owner as AddressGroupBinding).tag as String) + " buildSecondaryTriggeredPath() : path built " + (argument as Ref.ObjectRef<*>).element
            24 -> ((owner as AddressGroupBinding).tag as String) + " doesPathExistForCampaign() : triggerPoint = " + (argument as TriggerPoint)
            25 -> {
                (owner as CampaignPathStore).javaClass
                "TriggerEvaluator_2.0.0_ModuleCacheManager addCacheForCampaignPath() : " + (argument as CampaignPathInfo).path
            }
            26 -> {
                (owner as CampaignRepositoryDelegate).javaClass
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : module = " + (argument as CampaignModule)
            }
            27 -> {
                (owner as CampaignRepositoryDelegate).javaClass
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : activeCampaignPaths = " + (argument as List<*>)
            }
            // Unlike the module and list branches above it, this branch logs the whole
            // CampaignPathInfo through its string form.
            28 -> {
                (owner as CampaignRepositoryDelegate).javaClass
                "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository saveCampaignForModule() : pathInfo = " + (argument as CampaignPathInfo)
            }
            else -> "Only found " + (owner as Ref.IntRef).element + " digits in a row, but need to parse " + (argument as DigitsParser).value()
        }
    }
}
