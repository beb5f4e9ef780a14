// Stands in for the messaging SDK's in-app controller (left out: its in-app runtime is not in the tree); only what the
// app's own code and the trigger evaluator call.
package inapp

import analytics.wrapper.AnalyticsBridge
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.actions.ActionType
import app.config2.Event
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import inapp.campaign.model.InAppCampaign
import org.json.JSONObject
import java.lang.ref.WeakReference

class InAppController(val sdkInstance: SdkInstanceContext) {

    private val tag = "InApp_9.1.0_InAppController"

    /** The view handler, which builds and shows an in-app's view. */
    val repository = CampaignCache(sdkInstance)

    /**
     * Remembers the started activity as the one in-apps are shown on, starts the triggered in-apps (once) and syncs the
     * campaigns in the background.
     */
    fun onActivityStarted(activity: Activity) {
        sdkInstance.logger.log { "$tag onActivityStarted() : ${activity.javaClass.name}" }
        ActivityTracker.registerActivity(activity)
        val context = activity.applicationContext
        InstanceRegistry.getTriggeredInAppHandler(context, sdkInstance).start()
        sdkInstance.sdkCore.executeRunnable { syncInApp(context) }
    }

    /** Fetches the in-app campaigns from the SDK's server and keeps them. */
    fun syncInApp(context: Context) {
        try {
            InstanceRegistry.getCampaignRepository(context, sdkInstance).sync()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag syncInApp() : " }
        }
    }

    /** The sync of the campaigns, under the name the app-open work uses. */
    fun fetchMeta(context: Context) = syncInApp(context)

    /** Whether the user's session changed since the app came to the foreground; no session change reaches the stand-in. */
    val hasSessionChanged = false

    /** Whether a triggered campaign can show now; while the pop-up of one shows on the current activity, it can't. */
    val displayState = DisplayState()

    /**
     * Shows on the current activity the message of the first of [campaigns] (each with the event that triggered it):
     * a native pop-up with its title, its text and a button for each of its first three actions.
     */
    fun showTriggeredCampaigns(context: Context, campaigns: Map<InAppCampaign, Event>) {
        val campaignId = campaigns.keys.firstOrNull()?.campaignMeta?.campaignId ?: return
        val payload = InstanceRegistry.getCampaignRepository(context, sdkInstance).getCampaignById(campaignId)
            ?.optJSONObject("payload") ?: return
        val activity = ActivityTracker.currentActivity()
        if (activity == null || ActivityTracker.isShowingBlocked) {
            sdkInstance.logger.log { "$tag showTriggeredCampaigns() : no activity to show on, $campaignId" }
            return
        }
        activity.runOnUiThread {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(payload.optString("title"))
                .setMessage(payload.optString("message"))
                .create()
            val actions = payload.optJSONArray("actions")
            for (i in 0 until minOf(actions?.length() ?: 0, BUTTONS.size)) {
                val action = actions!!.getJSONObject(i)
                dialog.setButton(BUTTONS[i], action.getString("text")) { _, _ -> runAction(activity, action) }
            }
            dialog.show()
            displayState.shown = WeakReference(activity) to WeakReference(dialog)
        }
    }

    /**
     * Runs a button's action, an [ActionType] ("type") with its "value": the link to open, the text to share or copy,
     * the number to call or the event to track. The pop-up closes on every button.
     */
    private fun runAction(activity: Activity, action: JSONObject) {
        val value = action.optString("value")
        when (ActionType.valueOf(action.getString("type"))) {
            ActionType.NAVIGATE -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)).setPackage(activity.packageName))
            ActionType.SHARE -> activity.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value), null)
            )
            ActionType.COPY_TEXT -> (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(null, value))
            ActionType.CALL -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
            ActionType.TRACK_DATA -> AnalyticsBridge.trackEvent(activity.applicationContext, value, AnalyticsParams())
            ActionType.DISMISS -> Unit
            else -> sdkInstance.logger.log { "$tag runAction() : ${action.getString("type")} is not run" }
        }
    }

    class DisplayState {
        /** The activity and the pop-up shown on it last. */
        @Volatile
        internal var shown: Pair<WeakReference<Activity>, WeakReference<AlertDialog>>? = null

        /** True unless the last pop-up still shows on the current activity. */
        fun isReady(): Boolean = shown?.let { (activity, dialog) ->
            activity.get() === ActivityTracker.currentActivity() && dialog.get()?.isShowing == true
        } != true
    }

    private companion object {
        val BUTTONS = intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE)
    }
}
