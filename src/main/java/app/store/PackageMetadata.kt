package app.store

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

/**
 * The package facts a messaging request sends: the Play services version code (cached once found)
 * and this app's version code and name. The messaging library keeps its own holder to itself, so
 * these are read from the PackageManager here.
 */
class PackageMetadata(@JvmField val context: Context) {
  // The Play services version code; 0 until its package info has been found
  @JvmField
  var versionCode: Int = 0

  @JvmField
  var appVersionName: String? = null

  private var appVersionCode: String? = null

  // 0 until resolved: 1 when the registration service answers, 2 when the token receiver does
  private var iidImplementation: Int = 0

  /** Null, after a warning, when the package is not installed. */
  fun getPackageInfo(packageName: String): PackageInfo? =
    try {
      context.packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      Log.w("FirebaseMessaging", "Failed to find package $e")
      null
    }

  /** Reads both the version code and name of this app; both stay null if it cannot be found. */
  @Synchronized
  fun populateAppVersionInfo() {
    val info = getPackageInfo(context.packageName)
    if (info != null) {
      appVersionCode = Integer.toString(info.versionCode)
      appVersionName = info.versionName
    }
  }

  @Synchronized
  fun getAppVersionCode(): String? {
    if (appVersionCode == null) {
      populateAppVersionInfo()
    }
    return appVersionCode
  }

  /**
   * Which Play services endpoint takes instance-id requests, or 0 when Play services is missing
   * or lacks the permission to send them.
   */
  @Synchronized
  fun findInstanceIdService(): Int {
    if (iidImplementation != 0) {
      return iidImplementation
    }
    val packageManager = context.packageManager
    if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") ==
      PackageManager.PERMISSION_DENIED
    ) {
      Log.e("Metadata", "Google Play services missing or without correct permission.")
      return 0
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      val register = Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms")
      if (packageManager.queryIntentServices(register, 0).isNotEmpty()) {
        iidImplementation = 1
        return iidImplementation
      }
    }
    val tokenRequest = Intent("com.google.iid.TOKEN_REQUEST").setPackage("com.google.android.gms")
    if (packageManager.queryBroadcastReceivers(tokenRequest, 0).isNotEmpty()) {
      iidImplementation = 2
      return iidImplementation
    }
    Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
    iidImplementation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 2 else 1
    return iidImplementation
  }
}
