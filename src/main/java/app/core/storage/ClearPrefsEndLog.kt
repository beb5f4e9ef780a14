/*
 * Supplies the fixed log message used when clearing encrypted preferences.
 */
package app.core.storage

object ClearPrefsEndLog : () -> String {
    override fun invoke() = "Core_StorageUtils clearEncryptedSharedPreferences(): "
}
