/*
 * Supplies the fixed log message logged when shared-preference clearing begins.
 */
package app.core.storage

object ClearPrefsLog : () -> String {
    override fun invoke() = "Core_StorageUtils clearEncryptedSharedPreferences(): clearing shared preferences"
}
