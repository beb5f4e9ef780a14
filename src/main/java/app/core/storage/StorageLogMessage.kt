/*
 * Builds StorageManager setup log texts as a () -> String, reading its tag each time it is
 * invoked, with variants 0 to 6 each picking a fixed text.
 */
package app.core.storage

/**
 * Builds the storage setup log message selected by [variant].
 */
internal class StorageLogMessage(
    private val storageManager: StorageManager,
    private val variant: Int
) : () -> String {
        /**
         * Any variant outside 0 to 6, negatives included, gives the storeCurrentState() text.
         */
        override fun invoke(): String = when (variant) {
            0 -> "${storageManager.tag} onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data"
            1 -> "${storageManager.tag} setUpStorage(): "
            2 -> "${storageManager.tag} setUpStorage(): disabling storage encryption "
            3 -> "${storageManager.tag} setUpStorage(): enabling storage encryption "
            4 -> "${storageManager.tag} setUpStorage(): migrating shared pref "
            5 -> "${storageManager.tag} setUpStorage(): storage setup completed "
            6 -> "${storageManager.tag} setUpStorage() "
            else -> "${storageManager.tag} storeCurrentState(): "
        }

}
