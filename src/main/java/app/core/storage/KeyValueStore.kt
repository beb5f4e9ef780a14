package app.core.storage

import android.content.ContentValues
import android.content.Context
import app.config2.SdkInstanceContext
import app.diagnostics.DatabaseHelper
import app.diagnostics.QueryRequest
import app.diagnostics.WhereClause
import app.lifecycle2.decryptIfRequired
import app.lifecycle2.encryptIfRequired
import app.session.StorageLogMessage

/**
 * Text values by key in the KEY_VALUE_STORE table of an instance's database; values are encrypted
 * while the instance's storage encryption is on.
 */
class KeyValueStore(
    private val context: Context,
    private val databaseHelper: DatabaseHelper,
    private val sdkInstance: SdkInstanceContext
) {

    val tag = "Core_KeyValueStore"

    /** Stores the value under the key, replacing any earlier value. */
    fun put(key: String, value: String) {
        try {
            val values = ContentValues().apply {
                put("key", key)
                put("value", context.encryptIfRequired(sdkInstance, value))
                put("timestamp", System.currentTimeMillis())
            }
            val whereClause = WhereClause("key = ?", arrayOf(key))
            if (databaseHelper.update("KEY_VALUE_STORE", values, whereClause) <= 0) {
                databaseHelper.insertRow("KEY_VALUE_STORE", values)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = StorageLogMessage(this, 2))
        }
    }

    /** The value stored under the key, or null. */
    fun get(key: String): String? {
        try {
            val request = QueryRequest(
                columns = arrayOf("value"),
                whereClause = WhereClause("key = ?", arrayOf(key))
            )
            databaseHelper.query("KEY_VALUE_STORE", request)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return context.decryptIfRequired(sdkInstance, cursor.getString(0))
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = StorageLogMessage(this, 0))
        }
        return null
    }
}
