/*
 * Holds the network request settings, built directly or by NetworkRequestConfigSerializer through
 * the secondary constructor. That constructor ignores the seen mask, since no element has a
 * default, and throws MissingFieldException when a nested config came back null.
 */
package app.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.MissingFieldException

/**
 * Settings of the SDK's network requests: payload encryption, authorization and whether
 * connections are cached.
 */
@Serializable(with = NetworkRequestConfigSerializer::class)
class NetworkRequestConfig(
    val networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean
) {

    /**
     * Used by [NetworkRequestConfigSerializer]; both nested configs are required.
     */
    constructor(
        seen: Int,
        networkDataSecurityConfig: NetworkDataSecurityConfig?,
        networkAuthorizationConfig: NetworkAuthorizationConfig?,
        shouldCacheConnection: Boolean
    ) : this(
        networkDataSecurityConfig
            ?: throw MissingFieldException("networkDataSecurityConfig", "NetworkRequestConfig"),
        networkAuthorizationConfig
            ?: throw MissingFieldException("networkAuthorizationConfig", "NetworkRequestConfig"),
        shouldCacheConnection
    )

    /**
     * Shows all three settings; each nested config is printed through its own toString, because
     * the string template calls it.
     */
    override fun toString(): String =
        "NetworkRequestConfig(networkDataSecurityConfig=$networkDataSecurityConfig, " +
            "networkAuthorizationConfig=$networkAuthorizationConfig, shouldCacheConnection=$shouldCacheConnection)"
}
