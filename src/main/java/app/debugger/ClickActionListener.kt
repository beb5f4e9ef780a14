/*
 * Turns a click on a debugger button into a background task submitted to the view model's task
 * handler. It then sends a matching string resource to the activity's z with MessageType.TOAST.
 * Each instance is bound to one action code for its whole life.
 */
package app.debugger

import android.view.View
import app.debugger.model.MessageType
import app.debugger.viewmodel.LogSettingUpdate
import app.debugger.viewmodel.LogStateUpdate
import com.levelshoes.R
import com.moengage.sdk.debugger.MoEDebuggerActivity

internal class ClickActionListener(
    val activity: MoEDebuggerActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // action tells which debugger button was clicked
        when (action) {

            // Action 0 submits LogSettingUpdate with activity.p and flag 1, and pairs it with the
            // enable-log message.
            0 -> {
                val viewModel = activity.viewModel
                viewModel.sdkInstance.taskHandler.submit(
                    LogSettingUpdate(viewModel, activity.p, 1)
                )
                val snackBarMessage =
                    activity.resources.getString(R.string.moe_debugger_enable_log_update_message)
                activity.z(snackBarMessage, MessageType.TOAST)
            }

            // Action 1 is the only branch that uses LogStateUpdate, and it reads no value from the
            // activity.
            1 -> {
                val viewModel = activity.viewModel
                viewModel.sdkInstance.taskHandler.submit(LogStateUpdate(viewModel, 1))
                val snackBarMessage =
                    activity.resources.getString(R.string.moe_debugger_disable_log_update_message)
                // The message goes to z as soon as submit returns, with no check on the submitted
                // task.
                activity.z(snackBarMessage, MessageType.TOAST)

            }

            else -> {
                // Every other action code, not only 2, submits LogSettingUpdate with flag 0 and
                // shows the timing message, so an unknown code still submits a task.
                val viewModel = activity.viewModel
                viewModel.sdkInstance.taskHandler.submit(
                    LogSettingUpdate(viewModel, activity.p, 0)
                )
                val snackBarMessage =
                    activity.resources.getString(R.string.moe_debugger_timing_update_message)
                activity.z(snackBarMessage, MessageType.TOAST)
            }
        }
    }
}
