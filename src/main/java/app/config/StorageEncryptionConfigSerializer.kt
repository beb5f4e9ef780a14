package app.config

import kotlinx.serialization.Serializable

/**
 * Holds whether encryption of stored data is enabled.
 */
@Serializable
data class StorageEncryptionConfig(
    val isEncryptionEnabled: Boolean,
)
