package app.session

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.config2.SdkInstanceContext
import app.entity.CrashDataEntity
import app.entity.SyncedCrashEntity

/**
 * Turns database rows into entities and back. variant names the tables it serves: 0 the crash
 * tables (CRASH_DATA and SYNCED_CRASHES).
 */
internal class CampaignMapper(
    private val context: Context,
    private val sdkInstance: SdkInstanceContext,
    private val variant: Int
) {

    /** A CRASH_DATA row read with CampaignColumns.crashDataColumns. */
    fun cursorToCrashData(cursor: Cursor): CrashDataEntity = CrashDataEntity(
        id = cursor.getInt(0),
        trace = cursor.getString(1),
        time = cursor.getLong(2),
        crashId = cursor.getString(3)
    )

    /** The values of a new CRASH_DATA row; the database gives the row id. */
    fun crashDataToValues(crashData: CrashDataEntity): ContentValues = ContentValues().apply {
        put("trace", crashData.trace)
        put("crash_time", crashData.time)
        put("crash_id", crashData.crashId)
    }

    /** The values of a new SYNCED_CRASHES row; the database gives the row id. */
    fun syncedCrashToValues(syncedCrash: SyncedCrashEntity): ContentValues = ContentValues().apply {
        put("trace", syncedCrash.hashedTrace)
        put("synced_time", syncedCrash.syncedTime)
    }
}
