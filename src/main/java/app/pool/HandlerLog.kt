package app.pool

/**
 * Error log messages for the four submission APIs of [TaskHandler].
 */
class HandlerLog(
    val handler: TaskHandler,
    val mode: Int
) : Function0<String> {
    /**
     * Mode 0 is execute(), 1 is executeRunnable(), 2 is submit(). Any other mode gives
     * submitRunnable().
     */
    private val message: String
        get() = when (mode) {
            0 -> "${handler.tag} execute() : "
            1 -> "${handler.tag} executeRunnable() : "
            2 -> "${handler.tag} submit() : "
            else -> "${handler.tag} submitRunnable() : "
        }

    override operator fun invoke(): String = message
}
