package app.config

/** The in-app settings an instance starts with when the app gives none. */
object InAppConfigDefaults {
    /** No activity is opted out of in-app messages. */
    fun defaults(): Set<Class<*>> = emptySet()
}
