/*
 * Serializable storage security settings that wrap one StorageEncryptionConfig value.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class StorageSecurityConfig(
    val storageEncryptionConfig: StorageEncryptionConfig,
)
