/*
 * Supplies the PayloadBuilder log prefix for remote-log conversion failures; both caseIndex
 * branches return the same text.
 */
package app.service

import kotlin.jvm.internal.Lambda

/**
 * Log messages for PayloadBuilder.remoteLogToJson().
 */
class RemoteLogLogger(
    val owner: PayloadBuilder,
    val caseIndex: Int
) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> owner.tag + " remoteLogToJson() : "
            else -> owner.tag + " remoteLogToJson() : "
        }
    }
}
