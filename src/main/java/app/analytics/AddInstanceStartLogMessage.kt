package app.analytics

/**
 * Logged first when addInstanceIfPossible is asked to register an instance.
 */
internal object AddInstanceStartLogMessage : () -> String {
    override fun invoke(): String {
        return "Core_SdkInstanceManager addInstanceIfPossible() : Adding instance"
    }
}
