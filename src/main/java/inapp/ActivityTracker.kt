package inapp

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity in-apps are shown on: the last one started. Held weakly, so a finished activity
 * is not kept alive.
 */
internal object ActivityTracker {

    @Volatile
    private var currentActivityRef: WeakReference<Activity>? = null

    /** While true, showInApp records the screen but shows nothing. */
    @Volatile
    var isShowingBlocked: Boolean = false

    fun registerActivity(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    /** Forgets activity if it is the current one. */
    fun unregisterActivity(activity: Activity) {
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }
    }

    fun currentActivity(): Activity? = currentActivityRef?.get()

    fun currentActivityName(): String? = currentActivity()?.javaClass?.name
}
