package app.pool

/**
 * Log messages for the execute() and submit() calls of [TaskExecutor].
 */
class ExecuteSubmitLog(
    val taskHandler: TaskExecutor,
    val mode: Int
) : Function0<String> {
    /**
     * Mode 0 gives the execute() prefix; every other mode gives submit().
     */
    private val message: String
        get() = when (mode) {
            0 -> "${taskHandler.tag} execute() : "
            else -> "${taskHandler.tag} submit() : "
        }

    override operator fun invoke(): String = message
}
