package app.logging

/**
 * Logging for SDK code that has no SDK instance at hand; goes to the adapters of the core logger.
 */
object Log {

    /** Debug level (4). */
    fun d(message: () -> String) {
        SdkLogger.coreLogger.log(level = 4, message = message)
    }
}
