package app.loglevel

/**
 * Log levels from the most to the least severe.
 */
enum class LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE
}
