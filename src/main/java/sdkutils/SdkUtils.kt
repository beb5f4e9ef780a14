package sdkutils

import core.EventDispatcher

/** Facts about the messaging SDK the app is built with. */
object SdkUtils {
    /** The SDK's version, as sent with the install event. */
    @JvmStatic
    fun getSdkVersion(): String = EventDispatcher.sdkVersion()
}
