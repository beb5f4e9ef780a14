package logmodel

/**
 * One key and value pair attached to a log message, printed after the message and sent with
 * remote logs as object data.
 */
class LogData(val key: String, val value: String) {
    override fun toString(): String = "LogData(key='$key', value='$value')"
}
