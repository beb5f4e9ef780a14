// Stands in for the messaging SDK's core helpers (in no file); only what the in-app controller calls.
package coreutils

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config2.SdkInstanceContext
import inappdata.AccountMeta

object CoreUtils {

    fun getAppContext(context: Context): Context = context.applicationContext

    /** The account (app id) of the SDK instance. */
    fun getAccountMeta(sdkInstance: SdkInstanceContext): AccountMeta = AccountMeta(sdkInstance.instanceMeta.appId)

    /** Runs [runnable] on the main thread. */
    fun postOnMainThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
