// Stands in for the messaging SDK's in-app action handler (in no file), under the name inapp/ActionMessage gives it;
// only what that log reads and what the widgets' click handler (app/clicks2/ClickHandler) calls.
package inapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.actions.ActionType
import app.config2.SdkInstanceContext
import app.inapp.model.CampaignPayload
import app.richpush.action.Action2
import app.richpush.action.NavigationAction

/** Runs the actions of an in-app campaign's widgets (call, copy, share, SMS, conditions, navigation, user input). */
class ConfigurationRepository(private val activity: Activity, private val sdkInstance: SdkInstanceContext) {

    val TAG = "InApp_9.1.0_ActionHandler"

    /**
     * Runs [action] of a widget of [campaignPayload] shown in [inAppView]: a navigation opens its link as the app's
     * deep link, a dismiss takes the in-app off the screen; the others have no handler here and are only logged.
     */
    fun performAction(inAppView: View, campaignPayload: CampaignPayload, action: Action2) {
        sdkInstance.logger.log { "$TAG onActionPerformed() : ${campaignPayload.campaignId}, $action" }
        when (action.actionType) {
            ActionType.NAVIGATE -> {
                sdkInstance.logger.log(message = ActionMessage(this, action, ActionMessage.NAVIGATION_ACTION))
                val url = (action as NavigationAction).navigationUrl
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName))
            }
            ActionType.DISMISS -> (inAppView.parent as? ViewGroup)?.removeView(inAppView)
            else -> sdkInstance.logger.log { "$TAG onActionPerformed() : ${action.actionType} is not run" }
        }
    }
}
