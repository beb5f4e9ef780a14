package app.core

import app.config2.SdkInstanceContext
import kotlin.jvm.internal.Lambda

/**
 * Log messages for InitialisationHandler.initialiseSdk().
 */
class InitConfigLogger(
    val owner: InitialisationHandler,
    val sdkInstance: SdkInstanceContext,
    val caseIndex: Int
) : Lambda<String>(0), () -> String {
    /**
     * Index 0 names the rejected app id. Every other index prints the instance's initConfig.
     */
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> owner.logTag + " initialiseSdk() : Max instance count reached, rejecting instance. " +
                    "App-id: ${sdkInstance.instanceMeta.appId}"
            else -> owner.logTag + " initialiseSdk() : InitConfig: " + sdkInstance.initConfig
        }
    }
}
