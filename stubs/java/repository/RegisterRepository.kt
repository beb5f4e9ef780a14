// Stands in for a log message of the messaging SDK's in-app repository (not in the tree), which inapp2/InAppManager
// logs before it syncs and flushes the repository.
package repository

import store.InAppRepository

internal class RegisterRepository(private val repository: InAppRepository, private val kind: Int) : Function0<String> {
    /** Every kind gives the same text: the repository is about to be synced and flushed. */
    override fun invoke(): String =
        "InApp_9.1.0_InAppRepository sync() : will sync and flush the in-app data of ${repository.sdkInstance.instanceMeta.appId}"
}
