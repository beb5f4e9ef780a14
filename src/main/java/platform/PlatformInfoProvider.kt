package platform

import android.content.Context
import android.content.pm.PackageManager

/** The operating system the app runs on, as sent with the install event. */
data class OsInfo(val osName: String, val osType: String)

object PlatformInfoProvider {
    /** Android, as a TV device when the system has the leanback (TV) feature, else as a mobile one. */
    @JvmStatic
    fun getOsInfo(context: Context): OsInfo {
        val isTv = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        return OsInfo("ANDROID", if (isTv) "TV" else "MOBILE")
    }
}
