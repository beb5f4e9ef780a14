// Stands in for the messaging SDK logger's call form that app/service/PayloadBuilder uses (level,
// throwable and the message as logLambda); it logs through the instance's SdkLogger.
package app.service

import app.logging.SdkLogger

/** Logs [logLambda]'s message at [level] with [throwable]. */
internal fun SdkLogger.log(level: Int, throwable: Throwable?, logLambda: () -> String) =
    log(level, throwable, message = logLambda)
