package inapp2

import android.content.Context
import com.moengage.inapp.internal.InAppHandlerImpl
import inapp.ControllerLogMessage
import inapp.ForegroundListener
import inapp.InstanceRegistry
import inapp.ListenerLockMessage
import inapp.ListenerRegisterMessage
import lifecycle.AppForegroundManager
import app.logging.SdkLogger
import app.config2.SdkInstanceContext
import repository.RegisterRepository

internal object InAppManager {

    /**
     * Any Throwable here, including a missing class, leaves handler null, so every method below
     * does nothing.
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
            // A failure at any step is logged as message 4 and swallowed, and the remaining steps
            // are skipped.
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

    fun shutdown(context: Context) {
        handler?.apply {
            val listener = ForegroundListener
            SdkLogger.coreLogger.log(ListenerRegisterMessage)
            // Registration runs under ForegroundListener.lock, so it cannot interleave with other
            // code holding that lock.
            synchronized(ForegroundListener.lock) {
                SdkLogger.coreLogger.log(ListenerLockMessage)
                AppForegroundManager.addListener(listener)
            }
        }
    }
}
