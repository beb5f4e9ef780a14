/*
 * Supplies a fixed message marking the end of encrypted database deletion.
 */
package app.core.storage


object DeleteDatabaseDoneLog : Function0<String> {

    override fun invoke(): String {
        return "Core_StorageUtils deleteEncryptedDatabase(): completed"
    }
}
