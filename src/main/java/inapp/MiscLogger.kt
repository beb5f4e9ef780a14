/*
 * Serves many unrelated modules from one class. invoke() switches on caseIndex and either formats
 * a log string from data or, for a few indexes, returns or builds a value that is not a string,
 * which is why the result type is Any?. Several branches cast data to one specific type, so each
 * caller must pair an index with a data object of the matching type.
 */
package inapp

import android.content.Intent
import binding.AddressGroupBinding
import app.cardutils.SdkUtils
import com.moengage.inapp.internal.activity.MoEInAppActivity
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import core.RichPushBuilder
import fetch.CampaignFetchTask
import parser.Reader
import parser.Token
import polymorphic.PolymorphicBuilder
import sequence.ClassSerialDescriptor
import app.sequence.ElementDescriptor
import app.sequence.KeyedNone
import sequence.PolymorphicSerializer
import app.service.ApiManager
import datastore.CampaignStore
import widget.CloseButtonWidget
import inapp.widget.MediaWidgetBuilder

/**
 * data has no declared type; the type each branch expects depends on caseIndex.
 */
internal class MiscLogger(
    private val data: Any?,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any unlisted index, negatives included, reaches the else branch. That branch casts data
        // to ClassSerialDescriptor and passes it, with its typeParameters, to
        // SdkUtils.computeDescriptorHash.
        return when (caseIndex) {
            0 -> "InApp_9.1.0_Utils onSelfHandledAvailable() : Payload: $data"
            1 -> "InApp_9.1.0_Utils onSelfHandledAvailable() : Notifying listener, data: $data"
            2 -> "InApp_9.1.0_Utils removeProcessingAndVisibleNudgeFromCache() : $data"
            // This cast, like the other as casts, throws at invoke time if data is null or of
            // another type, and no message is produced.
            3 -> "${(data as MoEInAppActivity).a} onDestroy() : Destroying activity."
            4 -> "InApp_9.1.0_ViewEngineUtils onClick() : Will execute actionType: $data"
            5 -> "InApp_9.1.0_ViewEngineUtils addNextFocusToTheView() : $data"
            6 -> "InApp_9.1.0_ViewEngineUtils alignContainer() : alignment: $data"
            7 -> "${(data as CloseButtonWidget).tag} create(): scaling close button."
            8 -> "${(data as MediaWidgetBuilder).logTag} create(): will create video view"
            9 -> "InApp_9.1.0_InAppCache updateCache(): "
            10 -> "InApp_9.1.0_NortaVanEventHelper trackSessionTerminationEvent(): Session Termination Reason $data"
            11 -> "InApp_9.1.0_NortaVanEventHelper trackNortaVanEvent(): $data"
            12 -> "hasCampaignPathChanged() : CurrentCampaignPath: $data"
            13 -> "${(data as MoECustomRatingBar).tag} setRatingIcons(): "
            14 -> "${(data as CampaignStore).tag} onStateChange() : "
            15 -> "${(data as ApiManager).tag} fetchCampaignsFromServer() "
            16 -> "${(data as CampaignFetchTask).tag} fetchCampaignsFromServer() : Will fetch campaigns from server."
            17 -> "${(data as AddressGroupBinding).imageUrl} getBitmapFromUrl(): Image Url is Blank"
            18 -> "PushBase_9.1.0_Utils cancelAlarm(): ${(data as Intent).extras}"
            // After the cast, data is smart-cast to RichPushBuilder, so the next line can read
            // data.config without a second cast.
            19 -> "${(data as RichPushBuilder).tag} build() : " +
                    "Given collapsed type not supported. Type: ${data.config.collapsedType.value}"
            20 -> "${(data as RichPushBuilder).tag} build() : " +
                    "Given expanded state not supported. Mode: ${data.config.expandedState.value}"
            21 -> "RichPush_6.1.0_RichNotificationUserStateObserver onStateChange() : "
            22 -> "SDKDebugger_2.0.0_DebuggerViewModelFactory create(): "
            23 -> "TriggerEvaluator_2.0.0_ModuleCacheManager getPendingEvents() :"
            // Returns a List backed by the array instead of a string.
            24 -> (data as Array<Any?>).asList()
            // Returns data unchanged, so the caller gets back whatever it passed in.
            25 -> data
            26 -> "Unexpected end of input: yet to parse ${(data as Token).peekContentToString()}"
            27 -> "Unexpected end of input: yet to parse '${(data as Reader).buffer}'"
            // Builds a PolymorphicSerializer from two parts. The descriptor comes from
            // SdkUtils.buildDescriptor, called with a fixed name, KeyedNone.INSTANCE, an empty
            // element array and a lambda that calls the builder's
            // polymorphicSerializerLazyDescriptor(). The second part is the builder's
            // serializersModule.
            28 -> {
                val builder = data as PolymorphicBuilder
                val descriptor = SdkUtils.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    KeyedNone.INSTANCE,
                    arrayOf<ElementDescriptor>()
                ) { builder.polymorphicSerializerLazyDescriptor() }
                PolymorphicSerializer(descriptor, builder.serializersModule)
            }
            else -> SdkUtils.computeDescriptorHash(
                serial = data as ClassSerialDescriptor,
                typeParams = data.typeParameters
            )
        }
    }
}
