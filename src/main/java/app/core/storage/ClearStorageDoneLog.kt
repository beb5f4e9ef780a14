/*
 * Supplies a fixed message marking the end of encrypted storage clearing.
 */
package app.core.storage


object ClearStorageDoneLog : Function0<String> {

    override fun invoke(): String {
        return "Core_StorageUtils clearEncryptedStorage(): completed"
    }
}
