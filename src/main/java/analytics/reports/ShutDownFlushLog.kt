package analytics.reports

import app.functional.Function0

/**
 * Fixed prefix only; this object appends no per-call detail itself.
 */
internal object ShutDownFlushLog : Function0<String> {
    override fun invoke(): String =
        "Core_ReportsManager shutDownPeriodicFlush() : "

}
