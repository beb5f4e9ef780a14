package app.config3

import cache.CacheConfig
import config.CoreConfig
import config.PushConfig
import config.RetryPolicy
import config.StorageConfig
import config.TimedFeatureConfig
import app.logging.LogLevelNames
import model.ConfigPayload
import app.config3.ModuleStatus
import network.NetworkConfig

internal object ConfigPayloadMapper {

    fun toConfig(configPayload: ConfigPayload): ColorPalette {
        // Defaults are copied first, so payload notification types can only add to them, never
        // remove any.
        val notificationTypes = HashSet(DefaultConfig.notificationTypes)
        notificationTypes.addAll(configPayload.notificationTypes)

        // These states are only validated; their values are not part of the mapped config.
        configPayload.pushTrackingState.parseStatus()
        configPayload.pushTokenTrackingState.parseStatus()

        // Second-based intervals become milliseconds, for example 30 becomes 30000. Multiplying by
        // 1000L makes the product a Long. A log level name missing from levelByName falls back to
        // 0. Any invalid state string throws and aborts the whole mapping.
        return ColorPalette(
            configPayload.appState.parseStatus(),
            PushConfig(
                configPayload.pushState.parseStatus(),
                configPayload.pushTokenState.parseStatus(),
                configPayload.pushExtraState.parseStatus(),
                FeatureStatus(configPayload.pushFeatureState.parseStatus())
            ),
            CoreConfig(
                configPayload.syncInterval,
                configPayload.flushInterval,
                configPayload.eventBatchSize,
                configPayload.blockedEvents,
                notificationTypes,
                configPayload.sessionIntervalSeconds * 1000L,
                configPayload.flushEvents,
                configPayload.trackedEvents,
                configPayload.coreTrackingState.parseStatus(),
                HashSet(configPayload.trackedAttributes),
                configPayload.coreTimeout,
                configPayload.batchCount,
                configPayload.coreExtraState.parseStatus(),
                configPayload.coreDuration,
                configPayload.allowedItems
            ),
            NetworkConfig(
                configPayload.networkIntervalSeconds * 1000L,
                configPayload.networkEvents
            ),
            StorageConfig(
                configPayload.storageIntervalSeconds * 1000L,
                configPayload.storageEvents,
                configPayload.storageMap
            ),
            RetryPolicy(
                LogLevelNames.levelByName[configPayload.logLevel] ?: 0,
                configPayload.logState.parseStatus()
            ),
            CacheConfig(
                configPayload.cacheIntervalSeconds * 1000L
            ),
            ModuleStatus(configPayload.primaryModuleState.parseStatus()),
            ModuleStatus(configPayload.secondaryModuleState.parseStatus()),
            configPayload.refreshIntervalSeconds * 1000L,
            TimedFeatureConfig(
                configPayload.timedFeatureDuration,
                configPayload.timedFeatureState.parseStatus()
            ),
            ModuleStatus(configPayload.tertiaryModuleState.parseStatus())
        )
    }

    /**
     * Only the exact strings "allowed" and "blocked" are accepted. Null, different case or any
     * other value throws IllegalStateException.
     */
    fun String?.parseStatus(): Boolean {
        return when (this) {
            "allowed" -> true
            "blocked" -> false
            else -> throw IllegalStateException("Invalid State")
        }
    }
}
