package app.security

import javax.crypto.SecretKey

/**
 * Encryption provided by the optional security module. Encrypted text is Base64.
 */
interface SecurityHandler {

    fun encryptUsingSecretKey(secretKey: SecretKey, bytes: ByteArray): String

    fun decryptUsingSecretKey(secretKey: SecretKey, encryptedText: String): ByteArray

    fun encrypt(algorithm: EncryptionAlgorithm, key: ByteArray, text: String): String

    fun decrypt(algorithm: EncryptionAlgorithm, key: ByteArray, encryptedText: String): String
}
