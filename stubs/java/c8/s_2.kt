// Stands in for datatransport's SQLite event store (SQLiteEventStore): the members that app/work/TransportTask's store
// kinds use are package-private or private in the library. The database, the store's limits, and its transaction,
// context-row and cursor helpers.
package c8

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

class s_2(private val database: SQLiteDatabase, @JvmField val d: Limits) {

    /** The store's database. */
    fun c(): SQLiteDatabase = database

    /** Runs [function] on the database in one transaction and gives its result. */
    fun d0(function: q_2): Any? {
        database.beginTransaction()
        try {
            val result = function.apply(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    /** The store's limits: [d] the largest payload kept inline in an events row, [e] the largest database size. */
    class Limits(private val maxBlobByteSizePerRow: Int, private val maxStorageSizeInBytes: Long) {
        fun d(): Int = maxBlobByteSizePerRow
        fun e(): Long = maxStorageSizeInBytes
    }

    companion object {
        /** The encoding of a stored payload whose row names none. */
        @JvmField
        val e: Encoding = Encoding.of("proto")

        /** The id of [transportContext]'s row in transport_contexts, or null when it has none. */
        fun s(database: SQLiteDatabase, transportContext: TransportContext): Long? {
            val extras = transportContext.extras
            val selection = StringBuilder("backend_name = ? and priority = ?")
            val args = arrayListOf(
                transportContext.backendName,
                PriorityMapping.toInt(transportContext.priority).toString()
            )
            if (extras != null) {
                selection.append(" and extras = ?")
                args.add(Base64.encodeToString(extras, 0))
            } else {
                selection.append(" and extras is null")
            }
            return h0(
                database.query("transport_contexts", arrayOf("_id"), selection.toString(), args.toTypedArray(), null, null, null),
                object : q_2 {
                    override fun apply(input: Any?): Any? {
                        val cursor = input as Cursor
                        return if (cursor.moveToNext()) cursor.getLong(0) else null
                    }
                }
            ) as Long?
        }

        /** Runs [function] on [cursor] and closes it. */
        fun h0(cursor: Cursor, function: q_2): Any? {
            try {
                return function.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
