/*
 * Wraps an InAppController as a Context callback whose controller call is chosen by kind.
 */
package inapp

import android.content.Context

internal class ContextCallback(
    val sdkInstance: InAppController,
    private val kind: Int,
) : (Context) -> Unit {
    // The controller call is picked by kind.
    override fun invoke(context: Context) {
        // Kinds 0 and 2 process the context; any other kind runs the resume path.
        when (kind) {
            0 -> sdkInstance.processContext(context)
            1 -> sdkInstance.onActivityResumed(context)
            2 -> sdkInstance.processContext(context)
            else -> sdkInstance.onActivityResumed(context)
        }
    }
}
