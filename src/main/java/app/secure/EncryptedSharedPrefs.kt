/*
 * Persists typed values in SharedPreferences in encrypted form, using an AES-GCM key held in the
 * Android Keystore. Each put method encodes its value as a 4-byte DataType tag followed by the
 * value bytes. It hands that array to saveBytes, which encrypts it through the SecurityModule
 * handler and stores the result as a string. readValue reverses this by decrypting, reading the
 * tag and decoding the rest by type. The put methods log and drop any error, while the get methods
 * log it and return the caller's default.
 */
package app.secure

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.security.SecurityException
import app.logging.SdkLogger
import model.DataType
import app.security.SecurityModule
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class EncryptedSharedPrefs(
    val encryptedSharedPrefAliasKey: String,
    val prefs: SharedPreferences
) :
    SecurePreferences {

    /**
     * Created on first use, this returns the secret key already stored under the alias, or
     * generates and stores a new one, so later saves and reads reuse the same key. Any Keystore
     * error surfaces from key.value inside the callers' try blocks.
     */
    val key: Lazy<SecretKey> = lazy {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // A null from getEntry and a non-secret entry at the alias both fall through to generating
        // a new key.
        val secretKeyEntry = keyStore.getEntry(encryptedSharedPrefAliasKey, null)
                as? KeyStore.SecretKeyEntry
        secretKeyEntry?.secretKey ?:
        keyStore.run {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val keySpec =
                KeyGenParameterSpec.Builder(
                encryptedSharedPrefAliasKey,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(false)
                .build()
            // Generating through the AndroidKeyStore provider saves the key under the alias given
            // in the spec.
            generator.init(keySpec)
            generator.generateKey()
        }
    }

    /**
     * Throws SecurityException when no handler is registered, and every caller shown catches it.
     * apply writes in the background, so the value may not be on disk yet when this returns.
     */
    fun saveBytes(prefKey: String, bytes: ByteArray) {
        val secretKey = key.value
        val securityHandler = SecurityModule.getSecurityHandler()
            ?: throw SecurityException("Security Module Not integrated")
        val encryptedValue = securityHandler.encryptUsingSecretKey(secretKey, bytes)
        prefs.edit()?.putString(prefKey, encryptedValue)?.apply()
    }

    fun readValue(prefKey: String): Serializable? {
        // A key that was never written returns null, which each getter turns into its default.
        val serializedValue = prefs.getString(prefKey, null) ?: return null

        val secretKey = key.value
        val securityHandler = SecurityModule.getSecurityHandler()
            ?: throw SecurityException("Security Module Not integrated")
        val decryptedBytes = securityHandler.decryptUsingSecretKey(
            secretKey,
            serializedValue
        )
        val buffer = ByteBuffer.wrap(decryptedBytes)
        buffer.position(0)
        // The first 4 bytes pick the decoder. A tag missing from DataType.map ends at the null
        // return below.
        val type = buffer.int
        when(DataType.map[type]) {
            DataType.STRING -> {
                val subLength = buffer.int
                val slice = buffer.slice()
                buffer.limit(subLength)
                return StandardCharsets.UTF_8.decode(slice).toString()
            }

            // Each element is a 4-byte length followed by that many UTF-8 bytes, read until
            // nothing remains. The slice starts at the current position and is capped at the
            // element's length, and the buffer then skips past it. An empty set was stored as the
            // tag alone, so it reads back empty.
            DataType.STRING_SET -> {
                val list = LinkedHashSet<String>()
                while (buffer.hasRemaining()) {
                    val subLength = buffer.int
                    val slice = buffer.slice()
                    slice.limit(subLength)
                    buffer.position(buffer.position() + subLength)
                    list.add(StandardCharsets.UTF_8.decode(slice).toString())
                }

                return list
            }
            DataType.INT -> {
                return buffer.int
            }
            DataType.FLOAT -> {
                return buffer.float
            }
            DataType.LONG -> {
                return buffer.long
            }
            // Any nonzero byte reads as true; putBoolean writes only 1 or 0.
            DataType.BOOLEAN -> {
                return buffer.get() != 0.toByte()
            }

            else -> {}
        }
        return null
    }

    override fun putString(prefKey: String, value: String) {
        try {
            val bytes = value.toByteArray(Charsets.UTF_8)
            val size = bytes.size
            // The layout is tag, length, then bytes: for "hé", 3 UTF-8 bytes give an 11-byte
            // buffer.
            val buffer = ByteBuffer.allocate(Int.SIZE_BYTES * 2 + (size))
            buffer.putInt(DataType.STRING.id)
            buffer.putInt(size)
            buffer.put(bytes)
            saveBytes(prefKey, buffer.array())
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl putString(): " }
        }
    }

    override fun putStringSet(prefKey: String, value: Set<String>) {
        try {
            val list = ArrayList<ByteArray>(value.size)
            // Starts with 4 bytes per element for the length prefixes. For {"a", "bc"} that is 8,
            // plus 3 data bytes and the 4-byte tag, giving 15.
            var totalSize = value.size * 4
            value.forEach {
                val bytes = it.toByteArray(Charsets.UTF_8)
                list.add(bytes)
                totalSize += bytes.size
            }
            val buffer = ByteBuffer.allocate(totalSize +
                    Int.SIZE_BYTES)
            buffer.putInt(DataType.STRING_SET.id)
            list.forEach {
                buffer.putInt(it.size)
                buffer.put(it)
            }
            saveBytes(prefKey, buffer.array())
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl putStringSet(): " }
        }
    }

    /**
     * Takes the value before the key, unlike the other setters.
     */
    override fun putInt(value: Int, prefKey: String) {
        try {
            val buffer = ByteBuffer.allocate((Int.SIZE_BYTES * 2))
            buffer.putInt(DataType.INT.id)
            buffer.putInt(value)
            saveBytes(prefKey, buffer.array())
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl putInt(): " }
        }
    }

    override fun putFloat(prefKey: String, value: Float) {
        try {
            val buffer = ByteBuffer.allocate((Int.SIZE_BYTES * 2))
            buffer.putInt(DataType.FLOAT.id)
            buffer.putFloat(value)
            saveBytes(prefKey, buffer.array())
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl putFloat(): " }
        }
    }

    override fun putBoolean(prefKey: String, value: Boolean) {
        try {
            val buffer = ByteBuffer.allocate((Int.SIZE_BYTES + Byte.SIZE_BYTES))
            buffer.putInt(DataType.BOOLEAN.id)
            buffer.put(if (value) 1.toByte() else 0.toByte())
            saveBytes(prefKey, buffer.array())
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl putBoolean(): " }
        }
    }

    override fun putLong(prefKey: String, value: Long) {
        try {
            val buffer = ByteBuffer.allocate((Int.SIZE_BYTES + Long.SIZE_BYTES))
            buffer.putInt(DataType.LONG.id)
            buffer.putLong(value)
            saveBytes(prefKey, buffer.array())
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl putLong(): " }
        }
    }

    /**
     * A stored value of another type fails the safe cast and yields the default, as do a missing
     * key and any decryption error.
     */
    override fun getString(prefKey: String, defaultValue: String?): String? =
        try {
            (readValue(prefKey) as? String) ?: defaultValue
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl getString(): " }
            defaultValue
        }

    override fun getInt(defaultValue: Int, prefKey: String): Int =
        try {
            (readValue(prefKey) as? Int) ?: defaultValue
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl getInt(): " }
            defaultValue
        }

    override fun getBoolean(prefKey: String, defaultValue: Boolean): Boolean =
        try {
            val boolean = readValue(prefKey) as? Boolean
            boolean ?: defaultValue
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl getBoolean(): " }
            defaultValue
        }

    override fun getLong(prefKey: String, defaultValue: Long): Long =
        try {
            (readValue(prefKey) as? Long) ?: defaultValue
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl getLong(): " }
            defaultValue
        }

    /**
     * Takes no key and always reads the entry under sent_activity_list. The cast to Set<String> is
     * unchecked.
     */
    override fun getStringSet(defaultValue: Set<String>): Set<String> =
        try {
            (readValue("sent_activity_list") as? Set<String>) ?: defaultValue
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e) { "Core_EncryptedSharedPreferenceImpl getStringSet(): " }
            defaultValue
        }

    /**
     * Deletes the stored string directly, so it needs neither the secret key nor the security
     * handler.
     */
    override fun remove(prefKey: String) {
        prefs.edit()?.remove(prefKey)?.apply()
    }
}
