// Stands in for the messaging SDK's in-app view handler (its view builders are in no file; the in-app controller
// keeps it as `repository`); only what app/core/storage/DataMarshaller calls: a plain view of the campaign's message.
package inapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.config2.SdkInstanceContext
import kl.InAppPayload
import kl.ScreenConfig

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

    /** Adds [view] of [payload] on top of [activity]'s content; a tap on it removes it. */
    fun displayInApp(activity: Activity, view: View, payload: InAppPayload, isShowOnConfigChange: Boolean) {
        sdkInstance.logger.log { "$tag displayInApp() : ${payload.campaignId}, config change: $isShowOnConfigChange" }
        activity.runOnUiThread {
            val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return@runOnUiThread
            view.setOnClickListener { content.removeView(view) }
            content.addView(view)
        }
    }
}
