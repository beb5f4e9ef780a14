package app.diagnostics

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import app.logging.SdkLogger

/**
 * Runs the statements on an SDK instance's database. Failures are logged and reported as -1 or
 * null, never thrown.
 */
class BaseDao(val databaseHelper: LogDatabaseHelper) {

    val tag = "Core_BaseDao"

    /**
     * A null whereClause passes null to SQLiteDatabase.delete, which removes every row. Returns the
     * deleted row count, or -1 after logging any failure.
     */
    fun deleteRows(tableName: String, whereClause: WhereClause?): Int {
        return try {
            databaseHelper.writableDatabase.delete(
                tableName,
                whereClause?.selection,
                whereClause?.selectionArgs
            )
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e, message = DbOperationMessage(this, 1))
            -1
        }
    }

    /**
     * Returns the new row id. -1 means failure, whether SQLiteDatabase.insert reports it or an
     * exception is caught and logged.
     */
    fun insertRow(tableName: String, contentValue: ContentValues): Long {
        return try {
            databaseHelper.writableDatabase.insert(tableName, null, contentValue)
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e, message = DbOperationMessage(this, 2))
            -1L
        }
    }

    /**
     * Rows of the table for the query, or null after logging a failure. The caller closes the
     * cursor.
     */
    fun query(tableName: String, queryRequest: QueryRequest): Cursor? {
        return try {
            val whereClause = queryRequest.whereClause
            databaseHelper.readableDatabase.query(
                tableName,
                queryRequest.columns,
                whereClause?.selection,
                whereClause?.selectionArgs,
                queryRequest.groupBy,
                queryRequest.having,
                queryRequest.orderBy,
                if (queryRequest.limit != -1) queryRequest.limit.toString() else null
            )
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e, message = DbOperationMessage(this, 3))
            null
        }
    }

    /** The number of rows changed, or -1 after logging a failure. */
    fun update(tableName: String, contentValue: ContentValues, whereClause: WhereClause?): Int {
        return try {
            databaseHelper.writableDatabase.update(
                tableName,
                contentValue,
                whereClause?.selection,
                whereClause?.selectionArgs
            )
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e, message = DbOperationMessage(this, 5))
            -1
        }
    }

    /** The number of rows of the table, or -1 after logging a failure. */
    fun queryNumEntries(tableName: String): Long {
        return try {
            DatabaseUtils.queryNumEntries(databaseHelper.readableDatabase, tableName)
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e, message = DbOperationMessage(this, 4))
            -1L
        }
    }

    /**
     * Inserts all rows in one transaction: either every row is written or, after a failure,
     * none is. Returns the number of rows written, or -1.
     */
    fun bulkInsert(tableName: String, contentValues: List<ContentValues>): Int {
        val database = databaseHelper.writableDatabase
        return try {
            database.beginTransaction()
            for (values in contentValues) {
                if (database.insert(tableName, null, values) == -1L) {
                    throw IllegalStateException("Insert into $tableName failed")
                }
            }
            database.setTransactionSuccessful()
            contentValues.size
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e, message = DbOperationMessage(this, 0))
            -1
        } finally {
            database.endTransaction()
        }
    }
}
