// Stands in for the messaging SDK's in-app controller tasks (in no file): kind picks the controller step it runs later.
// The controller's deferred shows run through the tree's inapp/InAppSetupTask.
package inapp

import android.content.Context

internal class ContextTask(private val controller: InAppController, private val context: Context, private val kind: Int) :
    Runnable {

    /** Kind 1, the one the controller creates: stores the events of the running test in-app session. */
    override fun run() {
        if (kind == 1) InstanceRegistry.getMessageRouter(controller.sdkInstance).flush()
    }
}
