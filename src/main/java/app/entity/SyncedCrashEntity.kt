/*
 * Records a crash whose trace was stored hashed, with the time it was synced.
 */
package app.entity

data class SyncedCrashEntity(
    val id: Int,
    val hashedTrace: String,
    val syncedTime: Long
)
