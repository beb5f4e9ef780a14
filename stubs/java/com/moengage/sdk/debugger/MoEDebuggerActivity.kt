// Stands in for the messaging SDK's debugger screen (com.moengage:* is not served; its layout,
// options menu and view-model set-up are in no file, and nothing opens it): the members that
// app/debugger's click listener, label supplier and update handler use.
package com.moengage.sdk.debugger

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.debugger.model.MessageType
import app.debugger.viewmodel.DebuggerViewModel

class MoEDebuggerActivity : AppCompatActivity() {

    /** Log tag of the screen. */
    val b = "SDKDebugger_2.0.0_DebuggerActivity"

    /** The log level (a value of `LogLevelNames`) that starting or extending logging uses; verbose until one is picked. */
    var p: Int = 5

    lateinit var viewModel: DebuggerViewModel

    lateinit var progressBarView: View
    lateinit var errorMessageView: View
    lateinit var infoSectionView: View
    lateinit var startDebuggerView: View
    lateinit var stopDebuggerView: View
    lateinit var extendDebuggerTimeView: View
    lateinit var logLevelView: TextView
    lateinit var startTimeView: TextView
    lateinit var endTimeView: TextView
    lateinit var deviceIdView: TextView
    lateinit var uniqueIdView: TextView

    /** Tells the user [message] in the way [type] names. */
    fun z(message: String, type: MessageType) {
        when (type) {
            MessageType.TOAST -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}
