package app.config

import kotlinx.serialization.Serializable

/**
 * Log settings of the messaging SDK: messages up to [level] are logged, and in a release build
 * only while [isEnabledForReleaseBuild] is true.
 */
@Serializable(with = LogConfigSerializer::class)
class LogConfig(val level: Int = 3, val isEnabledForReleaseBuild: Boolean = false) {

    /**
     * Used by [LogConfigSerializer]; bit 1 of seen marks level as read, bit 2 the flag, and an
     * element that was not read takes its default.
     */
    constructor(seen: Int, level: Int, isEnabledForReleaseBuild: Boolean) : this(
        if (seen and 1 != 0) level else 3,
        if (seen and 2 != 0) isEnabledForReleaseBuild else false
    )

    override fun toString(): String =
        "LogConfig(level=$level, isEnabledForReleaseBuild=$isEnabledForReleaseBuild)"

    companion object
}
