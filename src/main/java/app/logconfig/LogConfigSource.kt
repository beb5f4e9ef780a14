package app.logconfig

/**
 * Where an instance's remote logging setting comes from: the SDK debugger screen or the remote
 * config.
 */
enum class LogConfigSource {
    SDK_DEBUGGER,
    REMOTE_CONFIG
}
