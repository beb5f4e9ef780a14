package app.schema

/**
 * Columns read from the crash tables, in the order the readers expect them.
 */
object CampaignColumns {

    /** CRASH_DATA: row id, stack trace, time of the crash, crash id. */
    @JvmField
    val crashDataColumns = arrayOf("_id", "trace", "crash_time", "crash_id")

    /** SYNCED_CRASHES: row id, hashed stack trace, time it was sent. */
    @JvmField
    val syncedCrashColumns = arrayOf("_id", "trace", "synced_time")
}
