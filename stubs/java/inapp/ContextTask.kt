// Stands in for the messaging SDK's in-app controller tasks (in no file): kind picks the controller step it runs later.
package inapp

import android.content.Context

internal class ContextTask(private val controller: InAppController, private val context: Context, private val kind: Int) :
    Runnable {

    /** 0 shows an in-app, 1 stores the events of the running test in-app session, 2 shows the session-change in-apps. */
    override fun run() {
        when (kind) {
            0 -> controller.showInApp(context)
            1 -> InstanceRegistry.getMessageRouter(controller.sdkInstance).flush()
            else -> controller.showOnSessionChange(context)
        }
    }
}
