package app.threading

import app.models.PlatformInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide state of the SDK's start: per app id, what waits for that instance to be
 * initialised, and the platform details last read.
 */
object SdkRegistry {

    @JvmField
    val instances: MutableMap<String, MutableList<Any>> = ConcurrentHashMap()

    @Volatile
    @JvmField
    var cachedPlatformInfo: PlatformInfo? = null
}
