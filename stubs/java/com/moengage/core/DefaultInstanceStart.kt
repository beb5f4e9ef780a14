// Stand-in for the messaging SDK's default-instance start, which no registry here serves: MoEngage
// (this folder) calls it when the app starts the SDK.
package com.moengage.core

import app.analytics.SdkInstanceManager
import app.config.InitConfig
import app.config.LogConfig
import app.config.NotificationConfig
import app.config2.InstanceMeta
import app.config2.SdkInstanceContext
import app.config3.DefaultConfig

/**
 * What the SDK does when the app starts its default instance: it registers the tree's instance
 * context for [appId] as the default, which the app's tracked events and user attributes go to.
 * Its push notifications are shown with the app's [notificationConfig].
 */
object DefaultInstanceStart {
    @JvmStatic
    fun register(appId: String, logConfig: Any?, notificationConfig: Any?) {
        val initConfig = InitConfig(logConfig as? LogConfig ?: LogConfig())
        (notificationConfig as? NotificationConfig)?.let { initConfig.push.meta = it }
        SdkInstanceManager.addInstanceIfPossible(
            SdkInstanceContext(InstanceMeta(appId, true), initConfig, DefaultConfig.a())
        )
    }
}
