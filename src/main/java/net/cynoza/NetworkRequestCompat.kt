/*
 * Wraps an optional object, null by default, alongside a WorkManager-prefixed log tag.
 */
package net.cynoza

import androidx.work.Logger

data class NetworkRequestCompat(val wrapped: Any? = null) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
