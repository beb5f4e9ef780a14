/*
 * Moves an SDK instance's stored data between its plain and its encrypted storage. For the
 * settings file, encrypting is handed to migrateSharedPreferences, while decrypting copies each
 * key into the plain file and then clears the encrypted one. The companion's copies of
 * SdkInstanceContext differ only in the storage encryption flag. A caller can read data through
 * one copy as it was stored and write it through another, and migrateDatabases uses two such
 * copies to re-encode every row it moves.
 */
package app.core.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.config.InitConfig
import app.config.StorageEncryptionConfig
import app.config.StorageSecurityConfig
import app.config2.SdkInstanceContext
import app.diagnostics.DatabaseHelper
import app.diagnostics.LogDatabaseHelper
import app.diagnostics.QueryRequest
import app.lifecycle2.decryptIfRequired
import app.lifecycle2.encryptIfRequired
import app.lifecycle2.getPrefsName
import app.lifecycle2.getSharedPrefs
import app.lifecycle2.migrateSharedPreferences
import app.secure.EncryptedSharedPrefs
import app.secure.PlainSharedPrefs

/**
 * Moves an SDK instance's stored data between the plain and the encrypted storage when its
 * storage encryption is turned on or off.
 */
class MigrationHandler(private val context: Context, val sdkInstance: SdkInstanceContext) {

    val tag = "Core_MigrationHandler"

    /**
     * Moves the instance's settings into the preferences file of the target state and empties the
     * other file.
     */
    fun migrateSharedPreference(targetState: SharedPrefState) {
        // Any failure is caught and logged at level 1 with message 9, so the caller goes on even
        // if only some keys were moved.
        try {
            sdkInstance.logger.log(message = MigrationLogMessage(this, 6))
            when (targetState) {
                SharedPrefState.ENCRYPTED -> context.migrateSharedPreferences(sdkInstance)
                SharedPrefState.NON_ENCRYPTED -> {
                    val source = StorageProvider.createStorageHelper(context, sdkInstance)
                    // With no encrypted preferences to read there is nothing to move; returning
                    // here also skips the completion message 8.
                    if (source !is EncryptedSharedPrefs) {
                        sdkInstance.logger.log(message = MigrationLogMessage(this, 7))
                        return
                    }
                    val target = PlainSharedPrefs(context.getSharedPrefs(sdkInstance.instanceMeta.getPrefsName()))
                    for (key in source.prefs.all.keys) {
                        // Values of any other type are dropped, and a set keeps only its String
                        // elements; for example, a set of "a" and 1 is copied as a set holding
                        // just "a".
                        when (val value = source.readValue(key)) {
                            is String -> target.putString(key, value)
                            is Int -> target.putInt(value, key)
                            is Long -> target.putLong(key, value)
                            is Float -> target.putFloat(key, value)
                            is Boolean -> target.putBoolean(key, value)
                            is Set<*> -> target.putStringSet(key, value.filterIsInstance<String>().toSet())
                        }
                    }
                    // The encrypted file is cleared only after every key is copied; apply() writes
                    // the change asynchronously.
                    source.prefs.edit().clear().apply()
                }
            }
            sdkInstance.logger.log(message = MigrationLogMessage(this, 8))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = MigrationLogMessage(this, 9))
        }
    }

    companion object {

        /** The instance's settings with storage encryption off, for reading or writing plain storage. */
        fun unencryptedCopy(sdkInstance: SdkInstanceContext): SdkInstanceContext =
            copyWithStorageEncryption(sdkInstance, false)

        /**
         * The instance's settings with storage encryption set as given, for reading or writing the
         * storage of that kind.
         */
        fun copyWithStorageEncryption(sdkInstance: SdkInstanceContext, isEnabled: Boolean): SdkInstanceContext {
            val source = sdkInstance.initConfig
            // Only the log config, data center, environment, network request and data sync
            // settings are carried over; any other InitConfig setting stays as the constructor
            // leaves it.
            val initConfig = InitConfig(source.logConfig).apply {
                dataCenter = source.dataCenter
                environmentConfig = source.environmentConfig
                networkRequestConfig = source.networkRequestConfig
                dataSyncConfig = source.dataSyncConfig
                storageConfig = StorageSecurityConfig(StorageEncryptionConfig(isEnabled))
            }
            return SdkInstanceContext(sdkInstance.instanceMeta, initConfig, sdkInstance.config)
        }

        /**
         * Copies every row of every table from one database of the instance into the other,
         * decrypting payload columns as fromInstance stores them and encrypting them as toInstance
         * does.
         */
        fun migrateDatabases(
            context: Context,
            fromInstance: SdkInstanceContext,
            toInstance: SdkInstanceContext,
            fromDatabase: DatabaseHelper,
            toDatabase: DatabaseHelper
        ) {
            for (table in LogDatabaseHelper.TABLES.keys) {
                // ENCRYPTED_COLUMNS holds (table, column) pairs; a table with no pair gets an
                // empty set, and all its columns are copied by type alone.
                val encryptedColumns = LogDatabaseHelper.ENCRYPTED_COLUMNS
                    .filter { it.first == table }
                    .map { it.second }
                    .toSet()
                // Rows are gathered in memory and inserted only after use has closed the cursor.
                val rows = mutableListOf<ContentValues>()
                fromDatabase.query(table, QueryRequest(columns = null))?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val values = ContentValues()
                        for (index in 0 until cursor.columnCount) {
                            val column = cursor.getColumnName(index)
                            when {
                                // Null is checked first, so a null stays null even in an encrypted
                                // column instead of being decrypted.
                                cursor.isNull(index) -> values.putNull(column)
                                // Each value is decoded with fromInstance's setting and encoded
                                // with toInstance's, so the column ends up matching the target
                                // database's setting.
                                column in encryptedColumns -> values.put(
                                    column,
                                    context.encryptIfRequired(
                                        toInstance,
                                        context.decryptIfRequired(fromInstance, cursor.getString(index))
                                    )
                                )
                                // Integer, float and blob columns keep their SQLite type; any
                                // other value is copied as text.
                                cursor.getType(index) == Cursor.FIELD_TYPE_INTEGER ->
                                    values.put(column, cursor.getLong(index))
                                cursor.getType(index) == Cursor.FIELD_TYPE_FLOAT ->
                                    values.put(column, cursor.getDouble(index))
                                cursor.getType(index) == Cursor.FIELD_TYPE_BLOB ->
                                    values.put(column, cursor.getBlob(index))
                                else -> values.put(column, cursor.getString(index))
                            }
                        }
                        rows.add(values)
                    }
                }
                if (rows.isNotEmpty()) {
                    toDatabase.bulkInsert(table, rows)
                }
            }
        }
    }
}
