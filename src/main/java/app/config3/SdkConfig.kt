package app.config3

/**
 * The SDK's settings from the remote config, with the intervals in milliseconds, as
 * [ConfigPayloadMapper] builds them from the stored payload and [DefaultConfig] before any
 * payload is stored.
 */
class SdkConfig(
    val isAppEnabled: Boolean,
    val push: PushStatusConfig,
    val core: CoreConfig,
    val network: NetworkConfig,
    val storage: StorageConfig,
    val logConfig: InstanceLogConfig,
    val cache: CacheConfig,
    val primaryModule: ModuleStatus,
    val compressionConfig: CompressionConfig,
    val syncInterval: Long,
    val timedFeature: TimedFeatureConfig,
    val tertiaryModule: ModuleStatus
)

/**
 * The push states of the remote config.
 */
class PushStatusConfig(
    val isEnabled: Boolean,
    val isTokenEnabled: Boolean,
    val isExtraEnabled: Boolean,
    val featureStatus: ModuleStatus
)

/**
 * The event and attribute settings of the remote config: sync and flush intervals, batch sizes and
 * the sets of events, attributes and identity keys that are blocked, flushed or tracked.
 */
class CoreConfig(
    val syncInterval: Long,
    val flushInterval: Long,
    val eventBatchSize: Int,
    val blockedEvents: Set<String>,
    val notificationTypes: Set<String>,
    val sessionInterval: Long,
    val flushEvents: Set<String>,
    val trackedEvents: Set<String>,
    val isTrackingEnabled: Boolean,
    val trackedAttributes: Set<String>,
    val cacheTimeout: Long,
    val batchCount: Int,
    val isExtraEnabled: Boolean,
    val duration: Long,
    val trackedIdentityKeys: Set<String>
)

class NetworkConfig(val interval: Long, val events: Set<String>)

class StorageConfig(val interval: Long, val events: Set<String>, val values: Map<String, Any>)

class CacheConfig(val interval: Long)

/**
 * Whether the SDK's requests send their bodies gzipped (the remote config's gzip state; off by
 * default).
 */
class CompressionConfig(val enabled: Boolean)

class TimedFeatureConfig(val duration: Long, val isEnabled: Boolean)

/**
 * Logging of an instance: messages up to [level] are logged while [enabled] is true.
 */
class InstanceLogConfig(val level: Int, val enabled: Boolean)

/**
 * Makes changed copies of an [SdkConfig].
 */
object ConfigUpdater {

    /**
     * The config with its log config replaced by [logConfig].
     */
    fun update(config: SdkConfig, logConfig: InstanceLogConfig): SdkConfig = SdkConfig(
        config.isAppEnabled,
        config.push,
        config.core,
        config.network,
        config.storage,
        logConfig,
        config.cache,
        config.primaryModule,
        config.compressionConfig,
        config.syncInterval,
        config.timedFeature,
        config.tertiaryModule
    )
}
