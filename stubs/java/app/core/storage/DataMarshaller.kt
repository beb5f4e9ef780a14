// Stands in for the messaging SDK's storage marshaller (src/main/java/app/core/storage/DataMarshaller.kt),
// whose in-app and push entity parts need modules the tree doesn't hold; only the storage migration.
package app.core.storage

import android.content.Context
import app.config2.SdkInstanceContext
import app.diagnostics.DatabaseHelper
import app.lifecycle2.getEncryptedDatabaseName
import app.lifecycle2.migrateDatabase
import app.lifecycle2.migrateSharedPreferences

/**
 * Moves an instance's stored data between its encrypted and plain storage. The tag prefixes every
 * log line.
 */
class DataMarshaller(
    val context: Context,
    val sdkInstance: SdkInstanceContext,
    val tag: String,
    ) {

    // The variant selects the log tag of the module that uses the marshaller.
    constructor(context: Context, sdkInstance: SdkInstanceContext, variant: Int) : this(
        context,
        sdkInstance,
        when (variant) {
            1 -> "InApp_9.1.0_Marshaller"
            2 -> "PushBase_9.1.0_MarshallingHelper"
            else -> "Core_EncryptionHandler"
        }
    )

    /**
     * The database is migrated before shared preferences. If the database step throws, the
     * preference step is skipped and the caller gets no exception.
     */
    fun migrateStorage(context: Context, sdkInstance: SdkInstanceContext, currentSharedPrefState: SharedPrefState) {
        sdkInstance.logger.log {
            "$tag resetStorage(): Current SharedPrefState: ${currentSharedPrefState.name}"
        }
        try {
            sdkInstance.logger.log(message = ClearStorageStartLog)
            context.migrateDatabase(sdkInstance)
            context.migrateSharedPreferences(sdkInstance)
            sdkInstance.logger.log(message = ClearStorageDoneLog)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable, message = ClearStorageTagLog)
        }
    }

    /**
     * Moves preferences to the non-encrypted state, copies the database into an unencrypted
     * instance and deletes the database named by instanceMeta. It then drops the cached AppStorage
     * so the next getInstance builds new helpers.
     */
    fun resetStorage(context: Context, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log {
            "$tag resetStorage(): Consent Denied, resetting storage"
        }
        val migrationHandler = MigrationHandler(context, sdkInstance)
        val sharedPrefState = SharedPrefState.NON_ENCRYPTED
        sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 1))
        migrationHandler.migrateSharedPreference(sharedPrefState)
        try {
            sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 3))
            // Instance copy with storage encryption turned off; it keeps the caller's log
            // settings, so migration logging behaves as before.
            val instanceMeta = sdkInstance.instanceMeta
            val unencryptedSdkInstance = MigrationHandler.unencryptedCopy(sdkInstance)
            val unencryptedDatabase = DatabaseHelper(context, unencryptedSdkInstance)
            val currentDatabase = DatabaseHelper(context, sdkInstance)
            MigrationHandler.migrateDatabases(
                context,
                sdkInstance,
                unencryptedSdkInstance,
                currentDatabase,
                unencryptedDatabase
            )
            unencryptedDatabase.close()
            currentDatabase.close()
            // Both helpers' databases are closed just above, so no open handle remains on the file
            // being deleted.
            context.deleteDatabase(instanceMeta.getEncryptedDatabaseName())
            sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 4))
        } catch (throwable: Throwable) {
            // A failure here is only logged; the cached storage is still removed below.
            sdkInstance.logger.log(1, throwable, message = MigrationLogMessage(migrationHandler, 5))
        }
        // Same monitor that getInstance locks on, so removal cannot interleave with creating an
        // entry for this appId.
        synchronized(StorageProvider::class.java) {
            StorageProvider.sdkInstances.remove(migrationHandler.sdkInstance.instanceMeta.appId)
        }
        migrationHandler.sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 2))
    }

    /**
     * Both values are keyed by appId inside the common prefs file shared by all instances. The
     * encryption state is stored by ordinal, so reordering StorageEncryptionState constants
     * changes what stored values mean.
     */
    fun saveEncryptionState(
        storageEncryptionState: StorageEncryptionState,
        sharedPrefState: SharedPrefState
    ) {
        sdkInstance.logger.log { "$tag saveEncryptionState(): " }
        StorageProvider.initCommonStorageHelper()
        StorageProvider.getCommonPrefs(context)
            .putInt(
                storageEncryptionState.ordinal,
                "is_storage_encryption_enabled${sdkInstance.instanceMeta.appId}"
            )

        StorageProvider.getCommonPrefs(context)
            .putString(
                "core_moengage_pref_state${sdkInstance.instanceMeta.appId}",
                sharedPrefState.name
            )
    }
}
