/*
 * Builds log messages for an EnvironmentHandler only when invoke runs. The caseIndex fixed at
 * construction picks one message, and each message starts with the owner's logTag.
 */
package app.core

import kotlin.jvm.internal.Lambda

/**
 * Log messages for EnvironmentHandler.
 */
class EnvironmentLogger(
    val owner: EnvironmentHandler,
    val caseIndex: Int
) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        // Any index outside 0..4 falls through to the bare setupEnvironment() prefix, which
        // carries no detail.
        return when (caseIndex) {
            0 -> owner.logTag + " clearCachedData() : "
            1 -> owner.logTag + " setupEnvironment() : No environment saved, will not switch"
            2 -> owner.logTag + " setupEnvironment() : environment has not switched."
            3 -> owner.logTag + " setupEnvironment() : Environment switched, clearing data."
            4 -> owner.logTag + " setupEnvironment() : data cleared."
            else -> owner.logTag + " setupEnvironment() : "
        }
    }
}
