/*
 * Lazily yields the startNewSession() log prefix, which carries no class tag.
 */
package inapp

internal object TestSessionErrorLogMessage : () -> String {
    override fun invoke(): String {
        return "startNewSession() : "
    }
}
