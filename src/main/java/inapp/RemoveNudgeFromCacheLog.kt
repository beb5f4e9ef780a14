/*
 * Lazily yields the log prefix for removing processing and visible nudges.
 */
package inapp

internal object RemoveNudgeFromCacheLog : () -> String {
    override fun invoke(): String {
        return "InApp_9.1.0_Utils removeProcessingAndVisibleNudgeFromCache() : "
    }
}
