/*
 * Packs many small callbacks into one function object. kind picks what invoke does, and target is
 * cast to the type that kind expects, so a mismatched pair fails with ClassCastException. invoke
 * either runs a UI action through dispatchClick, returns a value read from target, or falls back
 * to describe, which builds a log message string. Navigation kinds pop the fragment's back stack,
 * load kinds launch a coroutine in the fragment's lifecycle scope, and the remaining action kind
 * switches the main screen to home.
 */
package app.product

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SwipeToDismissBoxState
import app.payment.NavigationHelper
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.StoryProducts
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.TamaraLearnMoreFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersPriceFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsFragment
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment
import com.garnelia.levelshoes.ui.muse.memberinfo.MuseFragment
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment
import com.garnelia.levelshoes.ui.orderreview.views.address.phone.PhoneCodeSelectorFragment
import com.garnelia.levelshoes.ui.orderreview.views.address.region.RegionSelectorBottomSheetFragment
import com.garnelia.levelshoes.ui.profile.about.AboutUsFragment
import com.garnelia.levelshoes.ui.profile.faq.FaqDetailsFragment
import com.garnelia.levelshoes.ui.profile.faq.FaqFragment
import com.garnelia.levelshoes.ui.profile.services.ServicesFragment
import com.garnelia.levelshoes.ui.profile.services.details.ServiceDetailsFragment
import com.garnelia.levelshoes.ui.profile.services.whatson.WhatsOnFragment
import com.garnelia.levelshoes.ui.search.SubCategoryFragment
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import com.levelshoes.R
import addressedit.AddressAction
import app.lifecycle2.LifecycleScopes
import app.network.JsonParser
import app.services.LoadServicesCoroutine
import app.injection.ServiceDetailsLoadCoroutine
import app.aboutus.tasks.AboutUsLoadCoroutine
import app.whatson.WhatsOnLoadCoroutine
import core.config.NotificationAdapter
import core.inapp.BorderRadius
import core.inapp.CampaignStateInApp
import core.logging.LogEntry
import core.logging.RemoteLogConfig
import core.model.analytics.UserSession
import core.tasks.SessionDetailsFragmentViewModel
import core.utils.DateFormatter
import java.util.Date
import org.json.JSONObject

class SuccessMessage(
    val target:kotlin.Any?,
    val kind:Int,
):kotlin.jvm.functions.Function0<kotlin.Any?>{
    /**
     * Kinds 22, 23 and 25 to 28 each format one message around target. Every other kind, 24
     * included, reads target as a CampaignStateInApp.
     */
    fun describe():kotlin.String{
        return when(kind){
        22->"Core__RemoteLogManager setupLogger() : ${target as RemoteLogConfig}"
        23->"Core_Notifier onSessionChanged() : Session: ${target as UserSession}"
        25->"${(target as NotificationAdapter).tag} parseConfigApiResponse() : "
        26->"${(target as SessionDetailsFragmentViewModel).tag as String} execute(): "
        27->"InApp_9.1.0_InAppModuleManager isNudgePositionProcessing(): visible nudges: ${(target as Set<*>).size}"
        28->"InApp_9.1.0_Utils loadImage () : will load bitmap. borderRadius: ${target as BorderRadius}"
        else-> {
            // The state's times are multiplied by 1000 because Date takes milliseconds, so a
            // lastShown of 60 becomes 60000 ms.
            val item=target as CampaignStateInApp
            "InApp_9.1.0_Utils logCurrentInAppState() : \n Global Delay: ${item.globalDelay}\n Last campaign show at: ${
                DateFormatter.format(
                    Date(item.lastShown * 1000)
                )
            }\n Current Time: ${
                DateFormatter.format(
                    Date(item.currentTime * 1000)
                )
            }"
        }
        }
    }

    fun dispatchClick(){
       // Kinds 0, 10, 13, 14 and 15 launch their coroutine with target and null. Kinds 1, 3 to 6,
       // 8, 11, 12 and 16 pop the back stack, and kind 9 dismisses a bottom sheet even after its
       // state is saved. Any other kind, which from invoke means 18, reads target as MainViewModel
       // and selects home.
       when(kind){
           0->LifecycleScopes.scopeOf(target as TamaraLearnMoreFragment).launch(
               RegisterRepository(
                   target,null
               )
           )
           1->NavigationHelper.findNavController(target as PLPSearchFiltersPriceFragment).popBackStack()
           3->NavigationHelper.findNavController(target as MuseBenefitDetailsFragment).popBackStack()
           4->NavigationHelper.findNavController(target as MyMuseFragment).popBackStack()
           5->NavigationHelper.findNavController(target as MuseLoyaltyProgrammeFragment).popBackStack()
           6->NavigationHelper.findNavController(target as MuseFragment).popBackStack()
           8->NavigationHelper.findNavController(target as PhoneCodeSelectorFragment).popBackStack()
           9->(target as RegionSelectorBottomSheetFragment).dismissAllowingStateLoss()
           10->LifecycleScopes.scopeOf(target as AboutUsFragment).launch(
               AboutUsLoadCoroutine(
                   target,null
               )
           )
           11->NavigationHelper.findNavController(target as FaqDetailsFragment).popBackStack()
           12->NavigationHelper.findNavController(target as FaqFragment).popBackStack()
           13->LifecycleScopes.scopeOf(target as ServicesFragment).launch(
               LoadServicesCoroutine(
                   target,null
               )
           )
           14->LifecycleScopes.scopeOf(target as ServiceDetailsFragment).launch(
               ServiceDetailsLoadCoroutine(
                   target,null
               )
           )
           15->LifecycleScopes.scopeOf(target as WhatsOnFragment).launch(
               WhatsOnLoadCoroutine(
                   target,null
               )
           )
           16->NavigationHelper.findNavController(target as SubCategoryFragment).popBackStack()
           else->{
               (target as MainViewModel).selectedItemLiveData.setValue(
                   R.id.nav_home
               )
           }
       }
    }

    override fun invoke(): kotlin.Any?{
        return when(kind){
            // Kind 21 is true for any Throwable except a NoClassDefFoundError.
            21-> !((target as Throwable) is NoClassDefFoundError)
            // These action kinds return Unit after dispatching, so callers get no result from
            // them.
            0,1,3,4,5, 6,8,9,10, 11, 12, 13,14,15,16,18-> {
                dispatchClick()
                Unit
            }
            // Kinds 2 and 7 read fragment arguments. Kind 2 parses the "component" string into a
            // Component. Kind 7 maps the address form id to an AddressAction by enum name, using
            // SET_DELIVERY_ADDRESS when the argument or the arguments bundle is missing. An id
            // that names no constant makes valueOf throw.
            2->JsonParser().parse(
                Component::class.java,(target as StoryComponentFragment).getArguments()?.getString(
                    "component"
                )
            ) as Component?
            7->(target as AddEditAddressFragment).getArguments()?.getString(
                "ARG_ADDRESS_FORM_CONTEXT_ID"
            )?.let{ AddressAction.valueOf(it)
            }?:AddressAction.SET_DELIVERY_ADDRESS
            // Kind 17 parses the story's product list the same way, and kind 20 returns the swipe
            // state's progress.
            17->JsonParser().parse(
                StoryProducts::class.java,(target as StoryProductsBottomSheet).getArguments()?.getString(
                    "component_story"
                )
            ) as StoryProducts?
            20->(target as SwipeToDismissBoxState).progress
            // Kind 24 wraps the JSON object's text in a single BatchData log entry. Kind 19
            // reports whether the list is scrolling, and any unlisted kind returns describe's
            // string.
            24->listOf(
                LogEntry(
                    "BatchData",(target as JSONObject).toString()
                )
            )
            19->(target as LazyListState).isScrollInProgress
            else->{describe()}
        }
    }
}
