/*
 * Runnable that dispatches on a type code. Code 0 asks the controller to show in-apps on session
 * change, 1 submits a lifecycle background task to the SDK core, and any other value calls
 * showInApp.
 */
package inapp

import android.content.Context
import app.logging.SdkLogger
import tasks.lifecycleTask

internal class InAppSetupTask(
    private val controller: InAppController,
    private val context: Context,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            SETUP_FOREGROUND -> controller.showOnSessionChange(context)

            SETUP_BACKGROUND -> {
                // Only this branch guards against failure. A Throwable from building or submitting
                // the task is logged and swallowed, while errors in the other branches reach
                // whoever runs this Runnable.
                try {
                    SdkLogger.print {
                        "InApp_9.1.0_InAppController : Submitting background task"
                    }

                    val sdkInstance = controller.sdkInstance
                    val sdkCore = sdkInstance.sdkCore
                    val appBackgroundTask = lifecycleTask(
                        context,
                        sdkInstance,
                    )

                    sdkCore.submit(
                        appBackgroundTask
                    )
                } catch (e: Throwable) { SdkLogger.print(1, e) {
                        "InApp_9.1.0_InAppController : Failure while submitting background task"
                    }
                }
            }

            else -> controller.showInApp(context)
        }
    }

    companion object {
        internal const val SETUP_FOREGROUND = 0
        internal const val SETUP_BACKGROUND = 1
    }
}
