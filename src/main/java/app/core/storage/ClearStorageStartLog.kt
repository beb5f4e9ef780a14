package app.core.storage

import app.functional.Function0

/**
 * Returns a fixed line marking the start of clearEncryptedStorage(); takes no input.
 */
object ClearStorageStartLog : Function0<String> {

    override fun invoke(): String {
        return "Core_StorageUtils clearEncryptedStorage(): will clear storage"
    }
}
