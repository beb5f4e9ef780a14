package app.core.storage

import android.content.Context
import app.config2.SdkInstanceContext
import app.lifecycle2.isStorageEncryptionEnabled

/**
 * Keeps an SDK instance's stored data in line with its storage encryption setting: when the
 * setting changed since the last start, the data is moved into the storage of the new kind.
 */
internal class StorageManager(private val context: Context, private val sdkInstance: SdkInstanceContext) {

    val tag = "Core_StorageManager"

    fun setUpStorage() {
        try {
            val commonPrefs = StorageProvider.getCommonPrefs(context)
            val appId = sdkInstance.instanceMeta.appId
            val savedState = StorageEncryptionState.values().getOrNull(
                commonPrefs.getInt(StorageEncryptionState.NON_ENCRYPTED.ordinal, "is_storage_encryption_enabled$appId")
            ) ?: StorageEncryptionState.NON_ENCRYPTED
            val shouldEncryptStorage = sdkInstance.isStorageEncryptionEnabled()
            sdkInstance.logger.log(message = StorageLogMessage(this, 1))
            if (shouldEncryptStorage && savedState == StorageEncryptionState.NON_ENCRYPTED) {
                sdkInstance.logger.log(message = StorageLogMessage(this, 3))
                val marshaller = DataMarshaller(context, sdkInstance, 0)
                marshaller.migrateStorage(context, sdkInstance, SharedPrefState.NON_ENCRYPTED)
                marshaller.saveEncryptionState(StorageEncryptionState.ENCRYPTED, SharedPrefState.ENCRYPTED)
            } else if (!shouldEncryptStorage && savedState == StorageEncryptionState.ENCRYPTED) {
                sdkInstance.logger.log(message = StorageLogMessage(this, 2))
                // The stored data is still encrypted, so it is read through an encrypted copy of
                // the instance.
                val encryptedSdkInstance = MigrationHandler.copyWithStorageEncryption(sdkInstance, true)
                val marshaller = DataMarshaller(context, encryptedSdkInstance, 0)
                marshaller.resetStorage(context, encryptedSdkInstance)
                marshaller.saveEncryptionState(StorageEncryptionState.NON_ENCRYPTED, SharedPrefState.NON_ENCRYPTED)
            }
            sdkInstance.logger.log(message = StorageLogMessage(this, 5))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = StorageLogMessage(this, 6))
        }
    }
}
