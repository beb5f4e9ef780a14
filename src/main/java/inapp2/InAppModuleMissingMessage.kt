package inapp2

/**
 * Log message used when the InApp module cannot be loaded.
 */
internal object InAppModuleMissingMessage : Function0<String> {
    /**
     * Logged by InAppManager when creating InAppHandlerImpl throws, leaving its handler null.
     */
    override fun invoke(): String = "Core_InAppManager loadInAppHandler() : InApp Module not present "
}
