/*
 * Removes images from a URL-keyed cache that every instance shares, and logs each outcome through
 * the instance's logger.
 */
package app.push.notification

import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import java.util.HashMap

internal class MemoryCache(private val sdkInstance: SdkInstanceContext) {
    fun removeImage(imageUrl: String) {
        // An empty or whitespace-only URL is logged and skipped without touching the cache.
        if (imageUrl.isNullOrBlank()) {
            SdkLogger.log(sdkInstance.logger, 0, null, null, {
                javaClass
                "PushBase_9.1.0_MemoryCache removeImageFromCache(): Image Url is Blank"
            }, 7)
            return
        }
        try {
            // Removing an absent key does nothing, but the removal message is still logged.
            imageCache.remove(imageUrl)
            SdkLogger.log(sdkInstance.logger, 0, null, null, {
                javaClass
                "PushBase_9.1.0_MemoryCache removeImageFromCache(): Removing image from Cache -$imageUrl"
            }, 7)
        } catch (e: Throwable) {
            // Any throwable is logged together with its exception instead of being passed on to
            // the caller.
            SdkLogger.log(sdkInstance.logger, 1, e, null, {
                javaClass
                "PushBase_9.1.0_MemoryCache removeImageFromCache() : "
            }, 4)
        }
    }

    companion object {
        @JvmField
        val imageCache = HashMap<String, Any>()
    }
}
