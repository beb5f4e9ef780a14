/*
 * Supplies a WorkManager-prefixed log tag for foreground runnable messages.
 */
package net.cynoza

import androidx.work.Logger

abstract class ForegroundTags {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
    }
}
