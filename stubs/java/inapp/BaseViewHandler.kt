// Stands in for the display checks of the messaging SDK's in-app view handler (in no file), which inapp/InAppDisplayAction
// runs before it attaches a campaign's view; the view handler stand-in (inapp/CampaignCache) tells it what it attached.
package inapp

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.actions.BannerPosition
import app.campaign.Campaign
import app.config2.SdkInstanceContext
import campaigns.CampaignInfo
import campaigns.NudgePayload
import java.lang.ref.WeakReference

internal object BaseViewHandler {

    /** The activity and the view of the campaign that took over the screen last. */
    @Volatile
    private var general: Pair<WeakReference<Activity>, WeakReference<View>>? = null

    /** The views of the nudges attached, with their place, by the class name of their activity. */
    private val nudges = mutableMapOf<String, MutableList<Pair<BannerPosition, WeakReference<View>>>>()

    /**
     * Whether a campaign that takes over the screen still shows on the current activity: while one does, no other such
     * campaign is attached.
     */
    val nonIntrusiveEnabled: Boolean
        get() = general?.let { (activity, view) ->
            activity.get() === ActivityTracker.currentActivity() && view.get()?.isShown == true
        } == true

    /** The places of the nudges that still show on the activity [className]. */
    @Synchronized
    private fun shownNudges(className: String): List<BannerPosition> {
        val shown = nudges[className] ?: return emptyList()
        shown.removeAll { it.second.get()?.isShown != true }
        return shown.map { it.first }
    }

    /** Whether a nudge shows at [position] of the activity [className]. */
    fun isNudgeBlocked(position: BannerPosition, className: String): Boolean = position in shownNudges(className)

    /** Whether the activity [className] shows a nudge at each of its places (top, bottom, bottom left and right). */
    fun isShowLimitReached(className: String): Boolean =
        shownNudges(className).toSet().size >= BannerPosition.values().count { it != BannerPosition.ANY }

    /** Whether [view] of [payload] fits the screen of [currentView]: it may be no taller than the screen. */
    fun canDisplay(currentView: FrameLayout, view: View, payload: Campaign, sdkInstance: SdkInstanceContext, className: String): Boolean {
        val viewHandler = InstanceRegistry.getStateManager(sdkInstance).repository
        sdkInstance.logger.log(message = ViewHandlerCampaignLog(viewHandler, payload, 7))
        if (ViewUtils.getViewDimension(view).height > currentView.resources.displayMetrics.heightPixels) {
            sdkInstance.logger.log(message = ViewHandlerLog(viewHandler, 4))
            return false
        }
        sdkInstance.logger.log(message = ViewHandlerCampaignLog(viewHandler, payload, 8))
        return true
    }

    /** Keeps [view] of [payload], attached on [activity], for the checks above. */
    @Synchronized
    fun onViewAttached(activity: Activity, payload: Campaign, view: View) {
        val position = when (payload) {
            is CampaignInfo -> payload.position
            is NudgePayload -> payload.position
            else -> null
        }
        if (payload.presentationType == "NON_INTRUSIVE" && position != null) {
            nudges.getOrPut(activity.javaClass.name) { mutableListOf() }.add(position to WeakReference(view))
        } else {
            general = WeakReference(activity) to WeakReference(view)
        }
    }
}
