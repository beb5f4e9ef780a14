package app.analytics

/**
 * Logged by addInstanceIfPossible before the limit check; at most five instances are kept.
 */
internal object AddInstanceInfoLogMessage : () -> String {
    override fun invoke(): String {
        return "Core_SdkInstanceManager addInstanceIfPossible() : Max instance limit: 5"
    }
}
