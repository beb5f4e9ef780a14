package app.pool

import app.executor.AddressGroupBinding

/**
 * Log messages for the execute() and submit() calls of [AddressGroupBinding].
 */
class ExecuteSubmitLog(
    val taskHandler: AddressGroupBinding,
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
