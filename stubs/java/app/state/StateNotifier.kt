// Stands in for the messaging SDK's notifier of the app's foreground and background changes (its
// event system is in no file); app.consent.CalveTor hands out one per SDK instance.
package app.state

import app.calvetor.AppStateData
import app.config2.SdkInstanceContext
import java.util.concurrent.CopyOnWriteArraySet

/** Tells its observers each change of the app's state; one failing observer doesn't stop the rest. */
internal class StateNotifier(private val sdkInstance: SdkInstanceContext) {

    val observers = CopyOnWriteArraySet<(AppStateData) -> Unit>()

    fun onAppStateChanged(data: AppStateData) {
        sdkInstance.logger.log { "Core_StateNotifier onAppStateChanged() : $data" }
        for (observer in observers) {
            try {
                observer(data)
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "Core_StateNotifier onAppStateChanged() : " }
            }
        }
    }
}
