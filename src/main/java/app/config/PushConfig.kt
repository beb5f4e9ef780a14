package app.config

import kotlinx.serialization.Serializable

/**
 * Push settings of the messaging SDK: how long to wait before asking again for a push token after
 * a failure, the notification settings and the token settings of each push service.
 * [PushConfigSerializer] builds it empty and sets each property.
 */
@Serializable(with = PushConfigSerializer::class)
class PushConfig {
    var tokenRetryInterval: Long = 0L
    lateinit var meta: NotificationConfig
    lateinit var fcm: FcmConfig
    lateinit var pushKit: PushKitConfig

    override fun toString(): String =
        "PushConfig(tokenRetryInterval=$tokenRetryInterval, meta=$meta, fcm=$fcm, pushKit=$pushKit)"
}
