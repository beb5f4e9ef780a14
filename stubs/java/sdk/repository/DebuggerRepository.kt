// Stands in for the messaging SDK debugger's repository (in no file), which sdk/instance/SdkInstanceCache
// keeps one of per instance: the debugger view model's data, read from and written to its local repository.
package sdk.repository

import logmodel.RemoteLogConfig
import sdk.repository.local.LocalDebuggerRepository

class DebuggerRepository(private val localRepository: LocalDebuggerRepository) {

    fun saveRemoteLogConfig(config: RemoteLogConfig) = localRepository.saveRemoteLogConfig(config)

    fun loadRemoteLogConfig(): RemoteLogConfig = localRepository.loadRemoteLogConfig()
}
