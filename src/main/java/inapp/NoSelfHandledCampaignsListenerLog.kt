/*
 * Lazily yields the log line for a missing self-handled campaigns listener.
 */
package inapp

internal object NoSelfHandledCampaignsListenerLog : () -> String {
    override fun invoke(): String {
        return "InApp_9.1.0_Utils onSelfHandledCampaignsAvailable() : Listener is null, cannot pass callback"
    }
}
