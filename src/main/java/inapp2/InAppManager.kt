/*
 * Forwards core SDK events to the in-app module only when InAppHandlerImpl can be instantiated.
 * The handler is created once, when the object is initialized. If that fails, the module-missing
 * message is logged, and every entry point skips its work through handler?.apply. Per-instance
 * work goes through InstanceRegistry, and shutdown registers ForegroundListener with
 * AppForegroundManager while holding that listener's lock.
 */
package inapp2

import android.content.Context
import com.moengage.inapp.internal.InAppHandlerImpl
import inapp.ActivityTracker
import inapp.ControllerLogMessage
import inapp.ForegroundListener
import inapp.InstanceRegistry
import inapp.ListenerLockMessage
import inapp.ListenerRegisterMessage
import inapp.model.AccessibilityEvent
import lifecycle.AppForegroundManager
import app.logging.SdkLogger
import app.config2.SdkInstanceContext
import repository.RegisterRepository

internal object InAppManager {

    /**
     * Catching Throwable also covers class-loading errors, so a missing module leaves handler null
     * instead of crashing initialization.
     */
    val handler: InAppHandlerImpl? = try {
        InAppHandlerImpl::class.java.newInstance()
    } catch (e: Throwable) {
        SdkLogger.coreLogger.log(InAppModuleMissingMessage)
        null
    }

    fun handlePayload(context: Context, sdkInstance: SdkInstanceContext) {
        handler?.apply {
            val controller = InstanceRegistry.getStateManager(sdkInstance)
            // A failure in any step is logged as message 4 and ends the sequence, so the later
            // steps are skipped.
            try {
                sdkInstance.logger.log(ControllerLogMessage(controller, 3))
                val repository = InstanceRegistry.getCampaignRepository(context, sdkInstance)
                repository.sdkInstance.logger.log(RegisterRepository(repository, 0))
                repository.sync()
                repository.flush()
                InstanceRegistry.getTriggeredInAppHandler(context, sdkInstance).syncCampaigns()
            } catch (e: Throwable) {
                sdkInstance.logger.log(ControllerLogMessage(controller, 4))
            }
        }
    }

    /**
     * An in-app lifecycle event of [sdkInstance]: on the instance's first activity launch the
     * controller replays the requests that waited for the app to open (InAppController.onAppOpen),
     * with the current activity's application context.
     */
    fun handlePayload(sdkInstance: SdkInstanceContext, payload: AccessibilityEvent) {
        handler?.apply {
            if (payload.name != "ACTIVITY_LAUNCHED" || !payload.isFirst) return
            // With no tracked activity, the event is dropped without any logging.
            val activity = ActivityTracker.currentActivity() ?: return
            InstanceRegistry.getStateManager(sdkInstance).processContext(activity.applicationContext)
        }
    }

    fun shutdown(context: Context) {
        handler?.apply {
            val listener = ForegroundListener
            SdkLogger.coreLogger.log(ListenerRegisterMessage)
            synchronized(ForegroundListener.lock) {
                SdkLogger.coreLogger.log(ListenerLockMessage)
                AppForegroundManager.addListener(listener)
            }
        }
    }
}
