package app.security

/** Raised when data can't be encrypted or decrypted, for example without the security module. */
class SecurityException(message: String) : Exception(message)
