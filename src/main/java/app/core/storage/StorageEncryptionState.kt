package app.core.storage

/**
 * Whether an SDK instance's stored data is encrypted. Stored by ordinal, so the order of the
 * constants must not change.
 */
enum class StorageEncryptionState {
    NON_ENCRYPTED,
    ENCRYPTED
}
