/*
 * Caches one AppStorage per appId, built from a preference helper, a database helper and a
 * key-value store over that database. It also chooses between encrypted and plain preference files
 * for an instance. The cache map and the common storage helper are shared across the process. Map
 * access goes through a lock on the StorageProvider class, which resetStorage also takes when it
 * evicts an entry. The common preference file is shared by every instance.
 */
package app.core.storage

import app.network.CommonStorageHelper
import android.content.Context
import app.config2.SdkInstanceContext
import app.diagnostics.DatabaseHelper
import app.secure.EncryptedSharedPrefs
import app.secure.PlainSharedPrefs
import app.secure.SecurePreferences
import app.lifecycle2.getEncryptedPrefsName
import app.lifecycle2.getPrefsName
import app.lifecycle2.getSharedPrefs
import app.lifecycle2.isStorageEncryptionEnabled

internal object StorageProvider {

    /**
     * Set by initCommonStorageHelper; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonStorageHelper: CommonStorageHelper

    val sdkInstances = LinkedHashMap<String, AppStorage>()

    fun getCommonPrefs(context: Context): PlainSharedPrefs =
        PlainSharedPrefs(
            context.getSharedPreferences(
                "pref_moe_common",
                Context.MODE_PRIVATE,
            ),
        )

    fun initCommonStorageHelper() {
        if (!::commonStorageHelper.isInitialized) {
            commonStorageHelper = CommonStorageHelper()
        }
    }

    /**
     * The first lookup takes the lock only for the read. The second lookup under the lock ensures only one
     * AppStorage is built per appId.
     */
    fun getInstance(
        context: Context,
        sdkInstance: SdkInstanceContext
    ): AppStorage {
        val databaseUUID = sdkInstance.instanceMeta.appId
        var storageInstance = synchronized(StorageProvider::class.java) { sdkInstances[databaseUUID] }
        if (storageInstance == null) {
            synchronized(StorageProvider::class.java) {
                storageInstance = sdkInstances[databaseUUID]
                if (storageInstance == null) {
                    val databaseHelper = DatabaseHelper(context, sdkInstance)
                    storageInstance = AppStorage(
                        createStorageHelper(context, sdkInstance),
                        databaseHelper,
                        KeyValueStore(context, databaseHelper, sdkInstance)
                    )
                }
                // The entry is written on this path whether the instance was just built or found
                // by the second lookup.
                sdkInstances[databaseUUID] = storageInstance!!
            }
        }
        return storageInstance!!
    }

    fun createStorageHelper(context: Context, sdkInstance: SdkInstanceContext): SecurePreferences {
        val instanceMeta = sdkInstance.instanceMeta
        // Encrypted instances get an encrypted file whose key name is fixed for the default
        // instance and suffixed with the appId for the others, so each instance has its own key.
        // Unencrypted instances read the plain-named file instead.
        return if (sdkInstance.isStorageEncryptionEnabled()) {
            val preferenceHelper = EncryptedSharedPrefs(
                if (instanceMeta.isDefault) "MoEngageSharedPrefKey" else "MoEngageSharedPrefKey_${instanceMeta.appId}",
                context.getSharedPrefs(instanceMeta.getEncryptedPrefsName())
            )
            preferenceHelper
        } else {
            PlainSharedPrefs(context.getSharedPrefs(instanceMeta.getPrefsName()))
        }
    }
}
