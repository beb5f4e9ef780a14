package net.cynoza

import app.work.TagLogger

/**
 * Holds only the prefixed log tag for the foreground runnable.
 */
abstract class ForegroundTags {
    companion object {
        @JvmField
        val TAG: String = TagLogger.tagWithPrefix("WorkForegroundRunnable")
    }
}
