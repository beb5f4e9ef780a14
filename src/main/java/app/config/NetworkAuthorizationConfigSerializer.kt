/*
 * Serializable holder of one flag enabling JWT for network authorization.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class NetworkAuthorizationConfig(
    val isJwtEnabled: Boolean,
)
