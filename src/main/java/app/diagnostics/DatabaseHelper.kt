package app.diagnostics

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.config2.SdkInstanceContext
import app.lifecycle2.getDatabaseName
import app.lifecycle2.getEncryptedDatabaseName
import app.lifecycle2.isStorageEncryptionEnabled

/**
 * Reads and writes the tables of one SDK instance's database ([LogDatabaseHelper]). Failures are
 * logged by [dao] and reported as -1, 0 or null, never thrown.
 */
class DatabaseHelper(context: Context, sdkInstance: SdkInstanceContext) {

    /** The encrypted database while the instance's storage encryption is on, else the plain one. */
    val openHelper = LogDatabaseHelper(
        context,
        if (sdkInstance.isStorageEncryptionEnabled()) {
            sdkInstance.instanceMeta.getEncryptedDatabaseName()
        } else {
            sdkInstance.instanceMeta.getDatabaseName()
        }
    )

    val dao = BaseDao(openHelper)

    /** Rows of the table; the caller closes the cursor. */
    fun query(tableName: String, queryRequest: QueryRequest): Cursor? = dao.query(tableName, queryRequest)

    /** The row id of the new row, or -1. */
    fun insertRow(tableName: String, contentValues: ContentValues): Long = dao.insertRow(tableName, contentValues)

    /** The number of rows changed, or -1. */
    fun update(tableName: String, contentValues: ContentValues, whereClause: WhereClause?): Int =
        dao.update(tableName, contentValues, whereClause)

    /** The number of rows deleted, or -1. A null where clause deletes every row. */
    fun deleteRow(tableName: String, whereClause: WhereClause?): Int = dao.deleteRows(tableName, whereClause)

    /** The number of rows of the table, or -1. */
    fun queryNumEntries(tableName: String): Long = dao.queryNumEntries(tableName)

    /** Inserts every row in one transaction; the number of rows inserted, or -1. */
    fun bulkInsert(tableName: String, contentValues: List<ContentValues>): Int = dao.bulkInsert(tableName, contentValues)

    fun close() {
        openHelper.close()
    }
}
