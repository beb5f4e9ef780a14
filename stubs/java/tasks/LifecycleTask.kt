// Stands in for the messaging SDK's in-app task for the app's going to the background (in no file); what
// inapp/InAppSetupTask submits.
package tasks

import android.content.Context
import app.config2.SdkInstanceContext
import app.pool.PendingTask
import inapp.ControllerLogMessage
import inapp.InstanceRegistry

/** The task that writes the in-app delivery stats that [sdkInstance] recorded so far to its stats table. */
fun lifecycleTask(context: Context, sdkInstance: SdkInstanceContext): PendingTask =
    PendingTask("INAPP_APP_BACKGROUND_TASK", false) {
        sdkInstance.logger.log(
            message = ControllerLogMessage(
                InstanceRegistry.getStateManager(sdkInstance),
                ControllerLogMessage.ON_APP_BACKGROUND_ACTION
            )
        )
        InstanceRegistry.getDeliveryLogger(sdkInstance).flushStats(context)
    }
