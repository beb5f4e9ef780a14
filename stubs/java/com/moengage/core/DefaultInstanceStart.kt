// Stand-in for the messaging SDK's default-instance start, which no registry here serves: MoEngage
// (this folder) calls it when the app starts the SDK.
package com.moengage.core

import analytics.reports.IdentityEvent
import analytics.reports.ReportsManager
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import app.analytics.SdkInstanceManager
import app.config.InitConfig
import app.config.LogConfig
import app.config.NotificationConfig
import app.config2.InstanceMeta
import app.config2.SdkInstanceContext
import app.config3.DefaultConfig
import app.startup.ContextInitializer
import lifecycle.AppForegroundManager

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

    /** What the SDK's push module does on start: it creates the channel its pushes are shown in by default. */
    @JvmStatic
    fun createDefaultChannel(application: Application) {
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel("moe_default_channel") == null) {
            manager.createNotificationChannel(
                NotificationChannel("moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /**
     * What the SDK does on start to follow the app's state: once no activity of the app is started
     * any more, the app is in the background and AppForegroundManager runs the SDK's background
     * listeners, among them the reports layer, which sends the data tracked so far.
     */
    @JvmStatic
    fun followAppState(application: Application) {
        AppForegroundManager.addListener(BackgroundReports)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0
            override fun onActivityStarted(activity: Activity) { started++ }
            override fun onActivityStopped(activity: Activity) {
                // An activity that is recreated for a new configuration is started again at once.
                if (--started == 0 && !activity.isChangingConfigurations) AppForegroundManager.onAppBackground(application)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Sends the tracked data of every instance whose background sync is on (its data sync config). */
    private val BackgroundReports = ContextInitializer { context ->
        for (sdkInstance in SdkInstanceManager.getInstances().values) {
            if (!sdkInstance.initConfig.dataSyncConfig.isBackgroundSyncEnabled) continue
            ReportsManager.batchAndSyncDataAsync(context, IdentityEvent.BACKGROUND_DATA_SYNC, sdkInstance)
        }
    }
}
