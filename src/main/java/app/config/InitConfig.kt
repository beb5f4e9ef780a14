package app.config

import app.core.DataCenterConfig
import app.datacenter.DataCenter
import app.environment.SdkEnvironment

/**
 * The settings an SDK instance is started with, as the app gives them when it starts the SDK.
 */
class InitConfig(val logConfig: LogConfig = LogConfig()) {

    /** The data centre whose servers receive the instance's data. */
    var dataCenter: DataCenter = DataCenterConfig.DEFAULT_DATA_CENTER

    /** Whether the instance sends to the live or the test environment of the data centre. */
    var environmentConfig: MoEngageEnvironmentConfig = MoEngageEnvironmentConfig(SdkEnvironment.DEFAULT)

    /** Encryption and authorization of the instance's requests; both off unless the app turns them on. */
    var networkRequestConfig: NetworkRequestConfig = NetworkRequestConfig(
        NetworkDataSecurityConfig(false, "", ""),
        NetworkAuthorizationConfig(false),
        true
    )

    /** When tracked data is sent: every 15 minutes and when the app goes to the background. */
    var dataSyncConfig: DataSyncConfig = DataSyncConfig(true, 900L, true)

    /** Whether the instance's stored data is encrypted; off unless the app turns it on. */
    var storageConfig: StorageSecurityConfig = StorageSecurityConfig(StorageEncryptionConfig(false))

    /**
     * Push settings; their notification icons and colour are -1 (none) unless the app gives them,
     * and token registration is on for both push services.
     */
    var push: PushConfig = PushConfig().apply {
        meta = NotificationConfig(-1, -1, -1)
        fcm = FcmConfig(true)
        pushKit = PushKitConfig(true)
    }

    /** What the instance leaves out of its tracking; nothing but the defaults unless the app says so. */
    var trackingOptOutConfig: TrackingOptOutConfig = TrackingOptOutConfigDefaults.defaults()

    override fun toString(): String = "InitConfig(logConfig=$logConfig, dataCenter=$dataCenter, storageConfig=$storageConfig)"
}
