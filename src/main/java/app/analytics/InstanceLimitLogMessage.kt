/*
 * Supplies a fixed log message for an instance refused because the limit is reached.
 */
package app.analytics

internal object InstanceLimitLogMessage : () -> String {
    override fun invoke(): String {
        return "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached."
    }
}
