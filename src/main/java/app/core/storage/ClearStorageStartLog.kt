/*
 * Supplies a fixed message announcing that encrypted storage clearing will start.
 */
package app.core.storage


object ClearStorageStartLog : Function0<String> {

    override fun invoke(): String {
        return "Core_StorageUtils clearEncryptedStorage(): will clear storage"
    }
}
