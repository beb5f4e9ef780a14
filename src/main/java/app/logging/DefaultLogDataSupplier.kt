/*
 * Default log-data supplier for SdkLogger; it returns an empty list on every call.
 */
package app.logging

import logmodel.LogData

internal object DefaultLogDataSupplier : () -> List<LogData> {
    override fun invoke(): @JvmSuppressWildcards List<LogData> = emptyList()
}
