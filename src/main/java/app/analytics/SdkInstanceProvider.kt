package app.analytics

import android.content.Context
import app.config2.SdkInstanceContext

/** Hands out one [PeriodicFlushHandler] per app id, made on first use. */
object SdkInstanceProvider {

    private val handlers = mutableMapOf<String, PeriodicFlushHandler>()

    @JvmStatic
    fun getSdkInstance(context: Context, sdkInstance: SdkInstanceContext): PeriodicFlushHandler =
        synchronized(handlers) {
            handlers.getOrPut(sdkInstance.instanceMeta.appId) {
                PeriodicFlushHandler(context.applicationContext ?: context, sdkInstance)
            }
        }
}
