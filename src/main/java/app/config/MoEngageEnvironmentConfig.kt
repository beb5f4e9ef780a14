package app.config

import app.environment.SdkEnvironment
import kotlinx.serialization.Serializable

/**
 * Contains environment configurations for the SDK.
 */
@Serializable
data class MoEngageEnvironmentConfig(
    val environment: SdkEnvironment
)
