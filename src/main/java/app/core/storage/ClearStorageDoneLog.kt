package app.core.storage

import app.functional.Function0

/**
 * Returns a fixed line reporting that clearEncryptedStorage() completed; takes no input.
 */
object ClearStorageDoneLog : Function0<String> {

    override fun invoke(): String {
        return "Core_StorageUtils clearEncryptedStorage(): completed"
    }
}
