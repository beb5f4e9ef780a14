package app.trace

/**
 * Logged with the throwable when RemoteConfigHandler.ensureUid() cannot read the instance's
 * config.
 */
object ConfigTraceLogs : () -> String {
    override fun invoke(): String = "Core_RemoteConfigHandler ensureUid() : "
}
