package app.work

import androidx.work.Logger

internal object WorkerFactoryTags {
    /**
     * This is computed once, on first access to the object, with Logger's prefix.
     */
    val TAG: String = Logger.tagWithPrefix("WorkerFactory")
}
