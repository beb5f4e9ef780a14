package app.security

/** Algorithms the security module encrypts with. */
enum class EncryptionAlgorithm {
    AES_256_GCM,
    RSA
}
