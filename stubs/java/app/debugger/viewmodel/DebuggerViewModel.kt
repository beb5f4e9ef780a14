// Stands in for the messaging SDK debugger's view model (in no file): the instance it shows and
// the logging changes that the screen's tasks make on it, through the instance's debugger repository.
package app.debugger.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.config2.SdkInstanceContext
import app.config3.ConfigUpdater
import app.config3.InstanceLogConfig
import app.logconfig.LogConfigSource
import app.logging.DisablingRemoteLoggingMessage
import app.logging.LogsAlreadyDisabledMessage
import app.logging.RemoteLogManager
import logmodel.RemoteLogConfig
import sdk.instance.SdkInstanceCache
import java.util.concurrent.TimeUnit

class DebuggerViewModel(val context: Context, val sdkInstance: SdkInstanceContext) : ViewModel() {

    /**
     * Stores logging at [level] for the two hours from now as the instance's remote log config
     * and sets logging up from it.
     */
    fun startLogging(level: Int) {
        SdkInstanceCache.getInstance(context, sdkInstance).saveRemoteLogConfig(
            RemoteLogConfig(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2), true, level)
        )
        RemoteLogManager.syncRemoteLogs(context, sdkInstance, LogConfigSource.SDK_DEBUGGER)
    }

    /** Stores the instance's remote log config as disabled and turns the instance's logging off. */
    fun stopLogging() {
        val localRepository = SdkInstanceCache.getInstance(context, sdkInstance)
        val stored = localRepository.loadRemoteLogConfig()
        localRepository.saveRemoteLogConfig(RemoteLogConfig(System.currentTimeMillis(), false, stored.level))
        if (!sdkInstance.config.logConfig.enabled) {
            sdkInstance.logger.log(message = LogsAlreadyDisabledMessage)
            return
        }
        sdkInstance.logger.log(message = DisablingRemoteLoggingMessage)
        sdkInstance.config = ConfigUpdater.update(
            sdkInstance.config,
            InstanceLogConfig(level = sdkInstance.config.logConfig.level, enabled = false)
        )
    }
}
