// Stands in for the messaging SDK debugger's task that turns logging off (in no file); kind 1, the
// only one the screen submits, stops logging.
package app.debugger.viewmodel

import app.pool.PendingTask

class LogStateUpdate(
    val viewModel: DebuggerViewModel,
    val kind: Int
) : PendingTask("DEBUGGER_STOP_LOGGING", false, Runnable { viewModel.stopLogging() })
