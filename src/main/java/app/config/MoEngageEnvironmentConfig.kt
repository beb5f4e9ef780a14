package app.config

import app.environment.MoEngageEnvironment
import kotlinx.serialization.Serializable

/**
 * Contains environment configurations for the SDK.
 */
@Serializable
data class MoEngageEnvironmentConfig(
    val environment: MoEngageEnvironment
)
