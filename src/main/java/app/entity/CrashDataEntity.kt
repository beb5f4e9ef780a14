/*
 * Holds one recorded crash: its trace text, time and crash id.
 */
package app.entity

data class CrashDataEntity(
    val id: Int,
    val trace: String,
    val time: Long,
    val crashId: String
)
