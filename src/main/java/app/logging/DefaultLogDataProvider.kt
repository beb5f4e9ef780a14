/*
 * Default log-data supplier for Logger2; it returns an empty list on every call.
 */
package app.logging

import logmodel.LogData

internal object DefaultLogDataProvider : () -> List<LogData> {
    override fun invoke(): List<LogData> = emptyList()
}
