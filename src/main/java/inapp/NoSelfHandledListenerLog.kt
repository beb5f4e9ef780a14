/*
 * Lazily yields the log line for a missing self-handled listener.
 */
package inapp

internal object NoSelfHandledListenerLog : () -> String {
    override fun invoke(): String {
        return "InApp_9.1.0_Utils onSelfHandledAvailable() : Listener is null, cannot pass callback"
    }
}
