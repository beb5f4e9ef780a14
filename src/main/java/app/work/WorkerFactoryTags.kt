package app.work

import app.work.TagLogger

internal object WorkerFactoryTags {
    /**
     * This is computed once, on first access to the object, with TagLogger's prefix.
     */
    val TAG: String = TagLogger.tagWithPrefix("WorkerFactory")
}
