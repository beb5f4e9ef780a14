/*
 * Returns the per-instance data encryption key, and the stored key is read back on later calls. A
 * new random key is generated and stored under data_encryption the first time, and again whenever
 * the stored value is null or blank.
 */
package app.core.storage

import android.content.Context
import app.config2.SdkInstanceContext
import java.security.SecureRandom

internal object EncryptionKeyProvider {

    fun getOrCreateEncryptionKey(context: Context, sdkInstance: SdkInstanceContext): String {
        // The key lives in whichever preference store createStorageHelper picks for the instance,
        // encrypted or plain.
        val securePreferenceHelper = StorageProvider.createStorageHelper(context, sdkInstance)
        var key = securePreferenceHelper.getString("data_encryption", null)
        if (key == null || key.isBlank()) {
            // 32 random code points in the range 48..122
            val secureRandom = SecureRandom()
            val chars = List(32) { 48 + secureRandom.nextInt(123 - 48) }
            key = StringBuffer(32).apply {
                for (char in chars) {
                    appendCodePoint(char)
                }
            }.toString()
            securePreferenceHelper.putString("data_encryption", key)
        }
        return key
    }
}
