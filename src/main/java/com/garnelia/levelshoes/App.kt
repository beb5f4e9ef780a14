/*
 * Brings up the process-wide services when the application starts: remote config, the push token,
 * analytics, attribution, a force-update listener, the in-app messaging SDK and a media cache, in
 * that order. All of it runs in onCreate after the base class has done its own setup. The
 * companion instance is set first, so code reached later through the static reference finds the
 * app. An install-or-update event is reported once per stored version code, and the mark is
 * written afterwards so that later launches of the same build skip it.
 */
package com.garnelia.levelshoes

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.edit
import analytics.EcommerceAnalytics
import app.analytics.InstanceActionTask
import app.analytics.SdkInstanceManager
import analytics.wrapper.AnalyticsBridge
import app.analytics3.AdjustLifecycleCallbacks
import app.analytics3.BaseApplication
import app.analytics3.Flags
import app.cache.PreferenceCache
import app.cart.LocalizedStringProvider
import com.google.firebase.database.FirebaseDatabase
import com.garnelia.levelshoes.ui.ForceUpdateListener
import app.push.PushTokenCompleteListener
import app.remoteconfig.RemoteConfigCompleteListener
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.time2.ServerTimeManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.garnelia.levelshoes.ui.MaintenanceActivity
import com.garnelia.levelshoes.ui.common.media.MediaProductActivity
import com.garnelia.levelshoes.ui.home.product.SizeGuideActivity
import com.garnelia.levelshoes.ui.onboarding.OnBoardingActivity
import com.garnelia.levelshoes.ui.splash.SplashActivity
import com.levelshoes.R
import app.datacenter.DataCenter
import com.moengage.core.MoEngage
import app.config.InAppConfig
import app.config.LogConfig
import app.config.NotificationConfig
import app.models.AppChangeType
import javax.inject.Inject
import java.io.File
import java.util.LinkedHashSet

class App : BaseApplication() {

    @Inject
    lateinit var localizedStringProvider: LocalizedStringProvider

    /**
     * Read at the version-code check in onCreate, so it must already be set by then or the
     * lateinit access throws.
     */
    @Inject
    lateinit var appCache: PreferenceCache

    @Inject
    lateinit var serverTimeManager: ServerTimeManager

    /**
     * Assigned early in onCreate and handed to nothing else here; reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Assigned as the last real step of onCreate, so any code that runs earlier in onCreate cannot
     * read it yet.
     */
    lateinit var simpleCache: SimpleCache

    companion object {
        /**
         * Set right after the base setup, so every later step and listener in onCreate can reach
         * the app through it.
         */
        lateinit var instance: App
    }


    @Override
    override fun onCreate() {
        super.onCreate()
        instance = this
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // 1800 seconds means fetched values are reused for up to 30 minutes before a new network
        // fetch is made.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1800)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The fetch is asynchronous, and the listener gets the app so it can act once the values
        // are activated.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigCompleteListener(this))
        // Requests the push token early
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(PushTokenCompleteListener())
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        EcommerceAnalytics.notifyAppOpen()
        // Initialise Adjust
        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            if (Flags.IS_PROD) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        )

        Adjust.initSdk(adjustConfig)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        FirebaseDatabase.getInstance()
            .getReference("forceUpdate").addValueEventListener(ForceUpdateListener(this))

        // LinkedHashSet keeps these classes in insertion order and drops duplicates before they go
        // to InAppConfig.
        val activities: MutableSet<Class<*>> = LinkedHashSet()
        activities.add(SplashActivity::class.java)
        activities.add(MaintenanceActivity::class.java)
        activities.add(OnBoardingActivity::class.java)
        activities.add(SizeGuideActivity::class.java)
        activities.add(MediaProductActivity::class.java)

        // The builder collects the notification, log and in-app settings, and all of them must be
        // set before build() and initialiseDefaultInstance.
        val builder = MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_2)
        val notificationConfig = NotificationConfig(
            R.mipmap.ic_push_notifications,
            R.mipmap.ic_launcher, R.color.black_161515, true
        );
        builder.configureNotificationMetaData(notificationConfig)

        val logConfig = LogConfig(5, false)
        builder.configureLogs(logConfig)

        val inAppConfig = InAppConfig(activities)
        builder.configureInApps(inAppConfig);

        MoEngage.initialiseDefaultInstance(builder.build())

        // Runs instance-bound work on the default MoEngage instance, if one was created
        SdkInstanceManager.defaultInstance
            ?.let { sdkInstance -> InstanceActionTask(this, sdkInstance, true) }
            ?.run()

        val packageInfo: PackageInfo
        val packageManager: PackageManager = packageManager
        var firstInstallTime: Long = 0
        var lastUpdateTime: Long = 0
        val packageName: String = packageName
        // From API 33 the PackageInfoFlags overload is used and the int overload is deprecated, so
        // each level calls its own form; in both, 0 asks for no extra fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        }
        firstInstallTime = packageInfo.firstInstallTime
        lastUpdateTime = packageInfo.lastUpdateTime

        // On a fresh install the stored value defaults to 0, which differs from 386, so the event
        // is reported; once 386 is written, later launches skip this block.
        if (appCache.cachePrefs.getInt("KEY_APP_VERSION_CODE", 0) != 386) {
            // Equal install and update times mean the package has not been updated since its first
            // install, so the event is INSTALL; otherwise it is UPDATE.
            if (firstInstallTime == lastUpdateTime) {
                AnalyticsBridge.reportInstallUpdate(this, AppChangeType.INSTALL)
            } else {
                AnalyticsBridge.reportInstallUpdate(this, AppChangeType.UPDATE)
            }
            appCache.cachePrefs.edit { putInt("KEY_APP_VERSION_CODE", 386) }
        }

        // With this evictor nothing is removed from the cache by size, so cached media stays until
        // it is deleted some other way.
        val cacheEvictor = NoOpCacheEvictor()
        val databaseProvider = StandaloneDatabaseProvider(applicationContext)
        val downloadContentDirectory = File(cacheDir, "media")
        // SimpleCache locks its folder, and a second instance on the same folder would throw;
        // onCreate runs once per process, so only one is built.
        simpleCache = SimpleCache(
            downloadContentDirectory,
            cacheEvictor,
            databaseProvider
        )
        // Touches the injected server time manager so a missing injection fails here
        val serverTimeManager = serverTimeManager
    }
}
