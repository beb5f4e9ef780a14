// Stands in for the messaging SDK debugger's local repository (in no file): what the debugger keeps
// of an instance, its remote log config, in the instance's own local store.
package sdk.repository.local

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import logmodel.RemoteLogConfig

class LocalDebuggerRepository(private val context: Context, private val sdkInstance: SdkInstanceContext) {

    fun saveRemoteLogConfig(config: RemoteLogConfig) {
        PushHelper.getSessionHandler(context, sdkInstance).localRepository.saveRemoteLogConfig(config)
    }

    fun loadRemoteLogConfig(): RemoteLogConfig =
        PushHelper.getSessionHandler(context, sdkInstance).localRepository.loadRemoteLogConfig()
}
