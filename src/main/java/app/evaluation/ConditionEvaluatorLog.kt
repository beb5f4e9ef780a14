package app.evaluation

import app.logging.SdkLogger

/**
 * Logs the condition evaluators' messages at debug level (4) through the core logger.
 */
object ConditionEvaluatorLog {

    fun log(message: () -> String) {
        SdkLogger.coreLogger.log(level = 4, message = message)
    }
}
