package app.config

import kotlinx.serialization.Serializable

/**
 * Contains configurations for the security feature of the SDK.
 */
@Serializable
data class NetworkDataSecurityConfig(
    val isEncryptionEnabled: Boolean,
    val encryptionEncodedDebugKey: String,
    val encryptionEncodedReleaseKey: String,
)
