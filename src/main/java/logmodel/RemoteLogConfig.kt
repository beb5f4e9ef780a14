package logmodel

/**
 * Stored remote logging setting of an instance: logs up to [level] are uploaded while [enabled]
 * is true and [expiry] (epoch milliseconds) has not passed; an expiry of -1 never passes.
 */
class RemoteLogConfig(val expiry: Long, val enabled: Boolean, val level: Int) {
    override fun toString(): String =
        "RemoteLogConfig(expiry=$expiry, enabled=$enabled, level=$level)"
}
