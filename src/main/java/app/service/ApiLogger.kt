/*
 * Supplies log prefixes for an ApiManager. caseIndex picks the API method name, and the manager's
 * tag goes in front.
 */
package app.service

import kotlin.jvm.internal.Lambda

/**
 * Log messages for ApiManager (deviceAdd, sendLog, reportAdd, etc.).
 */
class ApiLogger(
    val owner: ApiManager,
    val caseIndex: Int
) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        // Indices 4, 5 and 6 give the same reportAdd prefix apart from spacing, and any index
        // above 7 repeats the deviceAdd() prefix of index 2.
        return when (caseIndex) {
            0 -> owner.tag + " authorizeDevice() : "
            1 -> owner.tag + " configApi() : "
            2 -> owner.tag + " deviceAdd() : "
            3 -> owner.tag + " fetchAuthorities(): "
            4 -> owner.tag + " reportAdd(): "
            5 -> owner.tag + " reportAdd(): "
            6 -> owner.tag + " reportAdd() : "
            7 -> owner.tag + " sendLog() : "
            else -> owner.tag + " deviceAdd() : "
        }
    }
}
