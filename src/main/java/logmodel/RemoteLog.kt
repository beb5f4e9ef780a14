package logmodel

/**
 * A log entry kept for upload: the level name ("error" to "verbose"), the UTC time it was logged
 * at and its message.
 */
class RemoteLog(val logType: String, val sentTime: String, val message: RemoteMessage) {
    override fun toString(): String =
        "RemoteLog(logType='$logType', sentTime='$sentTime', message=$message)"
}
