package app.security

import app.logging.SdkLogger

/**
 * Entry to the optional security module. The module is an add-on: its handler class is looked up
 * once, by name, and when the app doesn't carry it every encryption request fails with
 * [SecurityException].
 */
object SecurityModule {

    const val TAG = "Core_SecurityManager"

    /** Class name of the handler that the security add-on provides. */
    private const val HANDLER_CLASS = "app.security.internal.SecurityHandlerImpl"

    private var handler: SecurityHandler? = null

    private var isLoaded = false

    /** The add-on's handler, or null when the app doesn't carry the add-on. */
    @JvmStatic
    @Synchronized
    fun getSecurityHandler(): SecurityHandler? {
        if (!isLoaded) {
            loadHandler()
            isLoaded = true
        }
        return handler
    }

    /** The add-on's handler as the SDK's feature checks read it: null when the app doesn't carry the add-on. */
    val cachedKey: SecurityHandler?
        get() = getSecurityHandler()

    private fun loadHandler() {
        try {
            handler = Class.forName(HANDLER_CLASS).getDeclaredConstructor().newInstance() as SecurityHandler
        } catch (t: Throwable) {
            SdkLogger.coreLogger.log(3, message = LoadHandlerErrorMessage)
        }
    }

    /** Encrypts the text with the key; throws [SecurityException] without the add-on. */
    @JvmStatic
    fun encrypt(algorithm: EncryptionAlgorithm, key: ByteArray, text: String): String {
        val securityHandler = getSecurityHandler()
            ?: throw SecurityException("Security Module Not integrated")
        return securityHandler.encrypt(algorithm, key, text)
    }

    /** Decrypts the text with the key; throws [SecurityException] without the add-on. */
    @JvmStatic
    fun decrypt(algorithm: EncryptionAlgorithm, key: ByteArray, encryptedText: String): String {
        val securityHandler = getSecurityHandler()
            ?: throw SecurityException("Security Module Not integrated")
        return securityHandler.decrypt(algorithm, key, encryptedText)
    }
}
