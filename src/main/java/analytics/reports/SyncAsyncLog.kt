package analytics.reports

import app.functional.Function0

/**
 * Fixed prefix for syncDataAsync(); carries no per-call detail.
 */
internal object SyncAsyncLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager syncDataAsync() : "

}
