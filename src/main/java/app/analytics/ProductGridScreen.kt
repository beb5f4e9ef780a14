package app.analytics

import android.content.Context
import app.config2.SdkInstanceContext

/** Tells whether an SDK instance may work: its remote config and its stored state both allow it. */
object ProductGridScreen {

    @JvmStatic
    fun isEnabled(context: Context, sdkInstance: SdkInstanceContext): Boolean =
        sdkInstance.config.isAppEnabled &&
            PushHelper.getSessionHandler(context, sdkInstance).localRepository.isSdkEnabled()
}
