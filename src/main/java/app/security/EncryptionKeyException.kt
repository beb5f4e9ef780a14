package app.security

/** Raised when the key given for encryption is missing or can't be used. */
class EncryptionKeyException(message: String) : Exception(message)
