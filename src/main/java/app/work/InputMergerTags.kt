/*
 * Holds the WorkManager log tag built for input merger messages.
 */
package app.work

import androidx.work.Logger

abstract class InputMergerTags {
    companion object {
        @JvmField
        public val TAG: String = Logger.tagWithPrefix("InputMerger")
    }
}
