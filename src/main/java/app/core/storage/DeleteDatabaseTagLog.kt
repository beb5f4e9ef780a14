/*
 * Supplies the fixed prefix for deleteEncryptedDatabase() messages, ending with a space.
 */
package app.core.storage


object DeleteDatabaseTagLog : Function0<String> {

    override fun invoke(): String {
        return "Core_StorageUtils deleteEncryptedDatabase(): "
    }
}
