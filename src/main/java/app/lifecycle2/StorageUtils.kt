package app.lifecycle2

import android.content.Context
import android.content.SharedPreferences
import app.config2.InstanceMeta
import app.config2.SdkInstanceContext
import app.core.storage.EncryptionKeyProvider
import app.core.storage.MigrationHandler
import app.core.storage.StorageProvider
import app.diagnostics.DatabaseHelper
import app.secure.PlainSharedPrefs
import app.security.EncryptionAlgorithm
import app.security.SecurityModule

// Names and encryption of the files in which an SDK instance keeps its data. The default instance
// uses the plain names; any other instance adds its app id, so instances never share a file.

/** Whether the instance keeps its stored data encrypted. */
fun SdkInstanceContext.isStorageEncryptionEnabled(): Boolean =
    initConfig.storageConfig.storageEncryptionConfig.isEncryptionEnabled

fun Context.getSharedPrefs(name: String): SharedPreferences =
    getSharedPreferences(name, Context.MODE_PRIVATE)

/** The plain preferences file of the instance. */
fun InstanceMeta.getPrefsName(): String =
    if (isDefault) "sdk_core_prefs" else "sdk_core_prefs_$appId"

/** The preferences file of the instance while storage encryption is on. */
fun InstanceMeta.getEncryptedPrefsName(): String =
    if (isDefault) "sdk_core_encrypted_prefs" else "sdk_core_encrypted_prefs_$appId"

/** The database of the instance. */
fun InstanceMeta.getDatabaseName(): String =
    if (isDefault) "sdk_core_data" else "sdk_core_data_$appId"

/** The database of the instance while storage encryption is on. */
fun InstanceMeta.getEncryptedDatabaseName(): String =
    if (isDefault) "sdk_core_encrypted_data" else "sdk_core_encrypted_data_$appId"

/**
 * The text encrypted with the instance's data key while its storage encryption is on, else the
 * text as given. A null text stays null.
 */
fun Context.encryptIfRequired(sdkInstance: SdkInstanceContext, text: String?): String? {
    if (text == null || !sdkInstance.isStorageEncryptionEnabled()) return text
    val key = EncryptionKeyProvider.getOrCreateEncryptionKey(this, sdkInstance)
    return SecurityModule.encrypt(EncryptionAlgorithm.AES_256_GCM, key.toByteArray(Charsets.UTF_8), text)
}

/** The reverse of [encryptIfRequired]. */
fun Context.decryptIfRequired(sdkInstance: SdkInstanceContext, text: String?): String? {
    if (text == null || !sdkInstance.isStorageEncryptionEnabled()) return text
    val key = EncryptionKeyProvider.getOrCreateEncryptionKey(this, sdkInstance)
    return SecurityModule.decrypt(EncryptionAlgorithm.AES_256_GCM, key.toByteArray(Charsets.UTF_8), text)
}

/**
 * Moves the values of the plain preferences file into the encrypted one and empties the plain
 * file. Does nothing while storage encryption is off.
 */
fun Context.migrateSharedPreferences(sdkInstance: SdkInstanceContext) {
    val target = StorageProvider.createStorageHelper(this, sdkInstance)
    if (target is PlainSharedPrefs) return
    val plainPrefs = getSharedPrefs(sdkInstance.instanceMeta.getPrefsName())
    for ((key, value) in plainPrefs.all) {
        when (value) {
            is String -> target.putString(key, value)
            is Int -> target.putInt(value, key)
            is Long -> target.putLong(key, value)
            is Float -> target.putFloat(key, value)
            is Boolean -> target.putBoolean(key, value)
            is Set<*> -> target.putStringSet(key, value.filterIsInstance<String>().toSet())
        }
    }
    plainPrefs.edit().clear().apply()
}

/**
 * Copies the instance's plain database into its encrypted one, encrypting the payload columns,
 * and deletes the plain database. Does nothing while storage encryption is off.
 */
fun Context.migrateDatabase(sdkInstance: SdkInstanceContext) {
    if (!sdkInstance.isStorageEncryptionEnabled()) return
    val unencryptedSdkInstance = MigrationHandler.unencryptedCopy(sdkInstance)
    val unencryptedDatabase = DatabaseHelper(this, unencryptedSdkInstance)
    val encryptedDatabase = DatabaseHelper(this, sdkInstance)
    try {
        MigrationHandler.migrateDatabases(
            this,
            unencryptedSdkInstance,
            sdkInstance,
            unencryptedDatabase,
            encryptedDatabase
        )
    } finally {
        unencryptedDatabase.close()
        encryptedDatabase.close()
    }
    deleteDatabase(sdkInstance.instanceMeta.getDatabaseName())
}
