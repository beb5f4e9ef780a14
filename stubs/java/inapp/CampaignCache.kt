// Stands in for the messaging SDK's in-app view handler (its view builders are in no file; the in-app controller
// keeps it as `repository`); only what app/core/storage/DataMarshaller and app/work/DeferredTask call: a plain view of
// the campaign's message, and what the controller's pop-up and inapp/InAppDisplayAction call: attaching a campaign's
// view on the screen.
package inapp

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.campaign.Campaign
import app.config2.SdkInstanceContext
import inapp.campaign.model.InAppCampaign
import kl.InAppPayload
import kl.ScreenConfig
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class CampaignCache(val sdkInstance: SdkInstanceContext) {

    private val tag = "InApp_9.1.0_ViewHandler"

    /**
     * The view of [payload] on the current activity, as wide as the screen of [viewCreationMeta]: the title and the
     * text of its message. Null without an activity to build it on.
     */
    fun createInAppView(payload: InAppPayload, viewCreationMeta: ScreenConfig): View? {
        val activity = ActivityTracker.currentActivity() ?: return null
        sdkInstance.logger.log { "$tag createInAppView() : ${payload.campaignId}" }
        return LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(viewCreationMeta.screenDimension.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(TextView(activity).apply { text = payload.message.optString("title") })
            addView(TextView(activity).apply { text = payload.message.optString("message") })
        }
    }

    /** Shows [payload] of [campaign] on the current activity, as the controller shows a kept campaign. */
    fun buildAndShowInApp(context: Context, campaign: InAppCampaign, payload: Campaign) {
        sdkInstance.logger.log { "$tag buildAndShowInApp() : ${campaign.campaignMeta.campaignId}" }
        InstanceRegistry.getStateManager(sdkInstance).showCampaign(context, payload.campaignId)
    }

    /** Adds [view] of [payload] on top of [activity]'s content; a tap on it removes it. */
    fun displayInApp(activity: Activity, view: View, payload: InAppPayload, isShowOnConfigChange: Boolean) {
        sdkInstance.logger.log { "$tag displayInApp() : ${payload.campaignId}, config change: $isShowOnConfigChange" }
        activity.runOnUiThread {
            val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return@runOnUiThread
            view.setOnClickListener { content.removeView(view) }
            content.addView(view)
        }
    }

    /** The pop-ups built for a campaign, by their view, until [addView] shows them. */
    private val popUps = WeakHashMap<View, WeakReference<Dialog>>()

    /** The view of the pop-up [dialog] (its window's), which [addView] attaches by showing the pop-up. */
    fun popUpView(dialog: Dialog): View {
        dialog.create()
        return dialog.window!!.decorView.also { synchronized(popUps) { popUps[it] = WeakReference(dialog) } }
    }

    /**
     * Attaches [view] of the campaign [payload] on [activity]: the view of a pop-up (see [popUpView]) as that pop-up
     * over [root], any other on top of [root].
     */
    fun addView(root: FrameLayout, payload: Campaign, view: View, activity: Activity) {
        sdkInstance.logger.log(message = ViewHandlerCampaignLog(this, payload, 0))
        val popUp = synchronized(popUps) { popUps.remove(view)?.get() }
        if (popUp != null) popUp.show() else root.addView(view)
        BaseViewHandler.onViewAttached(activity, payload, view)
    }
}
