/*
 * Supplies a fixed message announcing that encrypted database deletion is starting.
 */
package app.core.storage


object DeleteDatabaseStartLog : Function0<String> {

    override fun invoke(): String {
        return "Core_StorageUtils deleteEncryptedDatabase(): deleting encrypted storage"
    }
}
