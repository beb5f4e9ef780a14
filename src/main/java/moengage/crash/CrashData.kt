/*
 * Holds one recorded crash: an internal id, stack trace and timestamp plus a public crash id, and
 * toString prints all four fields.
 */
package moengage.crash

data class CrashData internal constructor(
    internal val id: Int,
    internal val trace: String,
    internal val time: Long,
    val crashId: String
) {

    override fun toString(): String {
        return "CrashData(id=$id, trace=$trace, time=$time, crashId=$crashId)"
    }
}
