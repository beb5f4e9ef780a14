package app.config2

/**
 * Identifies an SDK instance: the app id it sends data for and whether it is the default
 * instance, the one the app's calls without an app id go to.
 */
class InstanceMeta(val appId: String, val isDefault: Boolean) {

    /**
     * An instance of a test environment takes the pushes sent to its app id with "_DEBUG" added;
     * the app starts its instance for its live environment.
     */
    val isTestEnvironment: Boolean get() = false

    /** The instance is identified by its app id. */
    val instanceId: String get() = appId

    /**
     * Put before the log messages of the instance: empty for the default instance, the app id for
     * any other, so that their logs can be told apart.
     */
    val subTag: String
        get() = if (isDefault) "" else appId

    override fun toString(): String = "InstanceMeta(appId='$appId', isDefault=$isDefault)"
}
