package net.cynoza

import app.work.TagLogger

/**
 * wrapped holds the NetworkRequest built by NetworkRequestFactory, and is null by default.
 */
data class NetworkRequestCompat(val wrapped: Any? = null) {
    companion object {
        @JvmField
        val TAG: String = TagLogger.tagWithPrefix("NetworkRequestCompat")
    }
}
