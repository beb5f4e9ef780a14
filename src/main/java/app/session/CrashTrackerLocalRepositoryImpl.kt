/*
 * Keeps crash records in two database tables, CRASH_DATA for captured crashes and SYNCED_CRASHES
 * for traces recorded as synced, behind the SessionReader methods. Each method logs a start
 * message, runs one query, insert or delete through the storage's database helper, and turns any
 * thrown error into a logged failure plus false, zero or an empty list. One shared CampaignMapper
 * converts entities to column values and cursor rows back to entities, and every opened cursor is
 * closed in a finally block.
 */
package app.session

import android.content.Context
import app.config2.SdkInstanceContext
import moengage.crash.CrashData
import app.entity.CrashDataEntity
import app.entity.SyncedCrashEntity
import app.diagnostics.WhereClause
import app.core.storage.AppStorage
import app.schema.CampaignColumns
import app.diagnostics.QueryRequest

internal class CrashTrackerLocalRepositoryImpl(
    context: Context,
    val storage: AppStorage,
    val sdkInstance: SdkInstanceContext,
) : SessionReader {

    private val mapper = CampaignMapper(context, sdkInstance, 0)

    private val dbAdapter = storage.databaseHelper

    /**
     * Reads at most 30 crash rows, oldest crash_time first, and maps each row before copying id,
     * trace, time and crashId into CrashData. An empty table gives an empty list after the
     * empty-cursor log, and a failure also gives an empty list.
     */
    override fun getItems(): List<CrashData> {
        var cursor: android.database.Cursor? = null
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 8))
            val request = QueryRequest(
                columns = CampaignColumns.crashDataColumns,
                orderBy = "crash_time ASC",
                limit = 30
            )
            cursor = dbAdapter.query("CRASH_DATA", request)
            return if (cursor?.moveToFirst() == true) {
                buildList {
                    do {
                        add(mapper.cursorToCrashData(cursor))
                    } while (cursor.moveToNext())
                }.map {
                    CrashData(it.id, it.trace, it.time, it.crashId)
                }
            } else {
                sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 9))
                emptyList()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 10))
        } finally {
            // Runs even when the try block returns, so the cursor is closed before the list
            // reaches the caller.
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * Clears every row of SYNCED_CRASHES because the where clause is null; the result is true
     * unless the delete reports -1 or throws.
     */
    override fun isEnabled(): Boolean {
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 2))
            val rowsDeleted = dbAdapter.dao.deleteRows("SYNCED_CRASHES", null)
            return rowsDeleted != -1
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 3))
        }
        return false
    }

    /**
     * Same full clear, applied to CRASH_DATA.
     */
    override fun isReady(): Boolean {
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 0))
            val rowsDeleted = dbAdapter.dao.deleteRows("CRASH_DATA", null)
            return rowsDeleted != -1
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 1))
        }
        return false
    }

    /**
     * Inserts one crash entity into CRASH_DATA; a row id of -1 or an exception gives false.
     */
    override fun matches(c: CrashDataEntity): Boolean {
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 15))
            val insertData = mapper.crashDataToValues(c)
            val rowId = dbAdapter.dao.insertRow("CRASH_DATA", insertData)
            return rowId != -1L
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 16))
        }
        return false
    }

    /**
     * True when CRASH_DATA holds at least one row whose trace equals s exactly; s is passed as a
     * query argument rather than joined into the SQL text.
     */
    override fun isKeyBlocked(s: String): Boolean {
        var cursor: android.database.Cursor? = null
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 11))
            val request = QueryRequest(
                columns = CampaignColumns.crashDataColumns,
                whereClause = WhereClause("trace = ?", arrayOf(s))
            )
            cursor = dbAdapter.query("CRASH_DATA", request)
            return cursor != null && cursor.count != 0
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 12))
        } finally {
            cursor?.close()
        }
        return false
    }

    /**
     * Same exact-trace lookup against SYNCED_CRASHES.
     */
    override fun isAllowed(s: String): Boolean {
        var cursor: android.database.Cursor? = null
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 13))
            val request = QueryRequest(
                columns = CampaignColumns.syncedCrashColumns,
                whereClause = WhereClause("trace = ?", arrayOf(s))
            )
            cursor = dbAdapter.query("SYNCED_CRASHES", request)
            return cursor != null && cursor.count != 0
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 14))
        } finally {
            cursor?.close()
        }
        return false
    }

    /**
     * Deletes the given entities from CRASH_DATA one _id at a time and returns the total rows
     * removed, skipping -1 results: results 1, -1, 1 give 2. An exception stops the loop, leaves
     * earlier deletions in place and returns the count so far; an empty list returns 0.
     */
    override fun indexOfItem(list: ArrayList<CrashDataEntity>): Int {
        var rowsUpdated = 0
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 4))
            list.forEach {
                val whereClause = WhereClause("_id = ?", arrayOf(it.id.toString()))
                val affectedRows = dbAdapter.dao.deleteRows("CRASH_DATA", whereClause)
                if (affectedRows != -1) {
                    rowsUpdated += affectedRows
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 5))
        }
        return rowsUpdated
    }

    /**
     * Removes synced rows whose synced_time is at or before l minus the configured timedFeature
     * duration. With l = 10000 and a duration of 3000, rows up to 7000 go.
     */
    override fun isExpiredAt(l: Long): Boolean {
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 6))
            val whereClause = WhereClause(
                "synced_time <= ? ",
                arrayOf("${l - sdkInstance.config.timedFeature.duration}")
            )
            val rowsDeleted = storage.databaseHelper.dao.deleteRows("SYNCED_CRASHES", whereClause)
            return rowsDeleted != -1
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 7))
        }
        return false
    }

    /**
     * Inserts one synced-crash record into SYNCED_CRASHES; a row id of -1 or an exception gives
     * false.
     */
    override fun isApplicable(g: SyncedCrashEntity): Boolean {
        try {
            sdkInstance.logger.log(message = CrashRepositoryLogMessage(this, 17))
            val rowId = dbAdapter.dao.insertRow("SYNCED_CRASHES", mapper.syncedCrashToValues(g))
            return rowId != -1L
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CrashRepositoryLogMessage(this, 18))
        }
        return false
    }
}
