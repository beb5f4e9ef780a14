// Stand-in for the messaging SDK's default-instance start, which no registry here serves: MoEngage
// (this folder) calls it when the app starts the SDK.
package com.moengage.core

import app.analytics.SdkInstanceManager
import app.config.InitConfig
import app.config.LogConfig
import app.config2.InstanceMeta
import app.config2.SdkInstanceContext
import app.config3.DefaultConfig

/**
 * What the SDK does when the app starts its default instance: it registers the tree's instance
 * context for [appId] as the default, which the app's tracked events and user attributes go to.
 */
object DefaultInstanceStart {
    @JvmStatic
    fun register(appId: String, logConfig: Any?) {
        SdkInstanceManager.addInstanceIfPossible(
            SdkInstanceContext(InstanceMeta(appId, true), InitConfig(logConfig as? LogConfig ?: LogConfig()), DefaultConfig.a())
        )
    }
}
