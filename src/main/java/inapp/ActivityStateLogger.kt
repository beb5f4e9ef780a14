/*
 * Builds a log message naming the activity that ActivityTracker.currentActivity() returns.
 */
package inapp

internal object ActivityStateLogger : Function0<String> {
    override fun invoke(): String {
        return "InApp_9.1.0_Utils logCurrentInAppState() : Current Activity: ${ActivityTracker.currentActivity()}"
    }
}
