// Stands in for one of the messaging SDK's compiled in-app runnables (in no file), chosen by kind; only kind 21, which
// inapp/InAppDisplayAction posts after a native campaign shows: it moves the accessibility focus to the campaign's view.
package tasks

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.campaign.Campaign
import app.logging.SdkLogger
import inapp.AccessibilityFocusAction
import inapp.ShowCampaignLogMessage

class IndexedRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {

    override fun run() {
        require(kind == 21) { "no runnable of kind $kind" }
        val view = first as View
        SdkLogger.print(message = ShowCampaignLogMessage(second as Campaign, 2))
        if (Build.VERSION.SDK_INT >= 28) {
            view.isScreenReaderFocusable = true
        }
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        SdkLogger.print { AccessibilityFocusAction(0, view)().toString() }
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }
}
