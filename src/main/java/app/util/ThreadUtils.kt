package app.util

import android.content.Context
import android.os.Looper
import app.config2.SdkInstanceContext
import app.registration.AppSession

class ThreadUtils : AppSession {

    constructor(context: Context, sdkInstance: SdkInstanceContext)

    constructor()

    /**
     * True only when the calling thread's Looper is the main Looper; a thread without a Looper
     * yields false.
     */
    companion object {
        /**
         * @return true if execution is in the UI thread
         */
        @JvmStatic
        val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()
    }
}
