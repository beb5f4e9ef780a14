/*
 * Produces log messages for an InitialisationHandler, one per caseIndex, each prefixed with the
 * owner's logTag and the stage method it belongs to. The text is built only when invoke runs, so
 * values read from EventDispatcher and SdkRegistry reflect the moment of logging, not of
 * construction.
 */
package app.core

import app.threading.SdkRegistry
import core.EventDispatcher
import kotlin.jvm.internal.Lambda

/**
 * Log messages for InitialisationHandler.
 */
class SdkInitLogger(
    val owner: InitialisationHandler,
    val caseIndex: Int
) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> owner.logTag + " initialiseSdk(): initialisation process started"
            // The SDK version is read each time the message is built.
            1 -> owner.logTag + " initialiseSdk() : SDK version : ${EventDispatcher.sdkVersion()}"
            // isMainThread is evaluated inside invoke, so it reports the thread that builds the
            // message.
            2 -> owner.logTag + " initialiseSdk(): Is SDK initialised on main thread: ${EventDispatcher.isMainThread()}"
            // Indices 3, 7, 10, 11, 12, 13 and 15 yield a method prefix ending in ":" with no
            // detail text.
            3 -> owner.logTag + " initialiseSdk() : "
            4 -> owner.logTag + " loadConfigurationFromDisk(): "
            5 -> owner.logTag + " loadConfigurationFromDisk(): debugger enabled"
            6 -> owner.logTag + " loadConfigurationFromDisk(): debugger disabled"
            7 -> owner.logTag + " loadConfigurationFromDisk(): "
            8 -> owner.logTag + " onSdkInitialised(): will notify listeners"
            9 -> owner.logTag + " onSdkInitialised() : Notifying initialisation listeners"
            10 -> owner.logTag + " onSdkInitialised() : "
            11 -> owner.logTag + " onSdkInitialised() : "
            12 -> owner.logTag + " processInitialization(): "
            13 -> owner.logTag + " setupSDKEnvironment(): "
            14 -> owner.logTag + " syncRemoteConfigIfRequired(): will try to sync config if required"
            15 -> owner.logTag + " syncRemoteConfigIfRequired(): "
            // Index 16 embeds cachedPlatformInfo through a string template, so its toString() is
            // what appears. Any index above 16 falls to the updatePlatformInfoCache() prefix.
            16 -> owner.logTag + " updatePlatformInfoCache(): Platform Info Cache Updated, " +
                    "Value: ${SdkRegistry.cachedPlatformInfo}"
            else -> owner.logTag + " updatePlatformInfoCache() : "
        }
    }
}
