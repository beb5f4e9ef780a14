package logmodel

/**
 * The body of a remote log entry: the key and value pairs logged with it, the message text and
 * the stack trace of the throwable logged with it, if any.
 */
class RemoteMessage(val objectData: List<LogData>, val text: String, val trace: String?) {
    override fun toString(): String =
        "RemoteMessage(objectData=$objectData, text='$text', trace=$trace)"
}
