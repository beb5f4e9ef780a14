/*
 * Defines queued SDK tasks that run as Runnables. InstallUpdate reads the install flag and the
 * stored app version from the SDK instance's preferences, and tracks an INSTALL or UPDATE event
 * through TrackEventTask. It then records that state so the same event is not tracked again.
 * Nothing is tracked when ProductGridScreen.isEnabled says no for this context and instance.
 */
package tasks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.analytics.LifecycleModule
import app.analytics.ProductGridScreen
import app.core.storage.StorageProvider
import app.datacenter.AnalyticsParams
import app.lifecycle2.TrackEventTask
import app.models.AppChangeType
import java.util.Date

/** Work that the analytics entry points queue on an SDK instance. */
sealed class Task : Runnable {

    /**
     * Tracks the install of the app once (INSTALL with its version and time), or an update to a
     * version other than the one stored (UPDATE with both versions), then stores the version.
     */
    class InstallUpdate(
        private val module: LifecycleModule,
        private val context: Context,
        private val status: AppChangeType
    ) : Task() {

        private val tag = "Core_InstallUpdateTask"

        override fun run() {
            val sdkInstance = module.instanceContext
            try {
                // Returning here leaves both stored keys untouched, so a later run with the check
                // passing still tracks the event.
                if (!ProductGridScreen.isEnabled(context, sdkInstance)) return
                val preference = StorageProvider.getInstance(context, sdkInstance).preference
                // Read from the package manager on each run, so it always reflects the installed
                // build that is compared with the stored value.
                val versionCode = appVersionCode()
                when (status) {
                    AppChangeType.INSTALL -> {
                        // The install flag, not the version, guards against a second INSTALL
                        // event; this early return also skips storing the version.
                        if (preference.getBoolean(KEY_INSTALL_REGISTERED, false)) {
                            sdkInstance.logger.log { "$tag run() : install already tracked" }
                            return
                        }
                        val params = AnalyticsParams()
                            .put(versionCode, "VERSION")
                            .put(System.currentTimeMillis(), "INSTALLED_TIME")
                        TrackEventTask(sdkInstance, context, "INSTALL", params).run()
                        // Marked only after the event is stored, so a failure tracks it again later.
                        preference.putBoolean(KEY_INSTALL_REGISTERED, true)
                    }
                    AppChangeType.UPDATE -> {
                        // For example, a stored 12 and an installed 13 track UPDATE with
                        // VERSION_FROM 12 and VERSION_TO 13, while equal codes return early
                        // without writing anything.
                        val previousVersion = preference.getInt(0, KEY_APP_VERSION)
                        if (previousVersion == versionCode) {
                            sdkInstance.logger.log { "$tag run() : version $versionCode already tracked" }
                            return
                        }
                        val params = AnalyticsParams()
                            .put(previousVersion, "VERSION_FROM")
                            .put(versionCode, "VERSION_TO")
                            .put(Date(), "UPDATED_ON")
                        TrackEventTask(sdkInstance, context, "UPDATE", params).run()
                    }
                }
                // Reached after either branch tracked its event, so the next UPDATE run compares
                // against this version; an INSTALL run seeds it as well.
                preference.putInt(versionCode, KEY_APP_VERSION)
            } catch (t: Throwable) {
                // Any throwable from the steps above ends the run here at log level 1 and is not
                // rethrown, so the caller's queue keeps going.
                sdkInstance.logger.log(1, t) { "$tag run() : " }
            }
        }

        /**
         * Android 13 (TIRAMISU) and later take a PackageInfoFlags object; older releases need the
         * int overload, and versionCode itself is deprecated, hence the suppression.
         */
        @Suppress("DEPRECATION")
        private fun appVersionCode(): Int {
            val packageManager = context.packageManager
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(context.packageName, 0)
            }
            return packageInfo.versionCode
        }
    }

    companion object {
        /**
         * Renaming either key makes stored state unreadable, so an already tracked install would
         * be tracked again.
         */
        private const val KEY_INSTALL_REGISTERED = "core_install_registered"
        private const val KEY_APP_VERSION = "core_app_version"
    }
}
