// Stands in for the messaging SDK's in-app lifecycle callback and its logs (in no file): kind picks the text, or, for
// 18, the call of a lifecycle listener.
package callbacks

import android.support.v4.media.session.a_2

class CampaignCallback(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    () -> String, Runnable {

    override fun invoke(): String = when (kind) {
        17 -> "InApp_9.1.0_InAppController notifyLifecycleChange() : Will try to notify listeners, campaign: $second, lifecycle event: $third"
        19 -> "InApp_9.1.0_InAppController scheduleInApp(): Try to schedule an in-app campaign for campaign: $second"
        else -> "InApp_9.1.0_InAppController : $second"
    }

    /** Hands the lifecycle event [first] and its data [third] to the listener [second]; no listener type is in the app. */
    override fun run() {
        a_2.z(second)
    }
}
