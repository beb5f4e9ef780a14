// Stands in for the messaging SDK debugger's task that sets logging up (in no file): kind 1 starts
// logging at the picked level, kind 0 extends it; both give it two hours from now.
package app.debugger.viewmodel

import app.pool.PendingTask

class LogSettingUpdate(
    val viewModel: DebuggerViewModel,
    val level: Int,
    val kind: Int
) : PendingTask(
    if (kind == 1) "DEBUGGER_START_LOGGING" else "DEBUGGER_EXTEND_LOGGING",
    false,
    Runnable { viewModel.startLogging(level) }
)
