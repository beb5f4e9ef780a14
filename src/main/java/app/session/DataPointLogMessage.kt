/*
 * Builds data-point log text led by the store's tag: index 0 formats the payload details for an
 * added event, and any other index prints the whole payload for a deletion.
 */
package app.session

import app.entity.DataPoint
import core.EventDispatcher

/**
 * `LocalDataStore` functions logging message.
 */
internal class DataPointLogMessage(
    private val logger: LocalDataStore,
    private val payload: DataPoint,
    private val index: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> "${logger.tag} addEvent() Event \n: ${EventDispatcher.format(payload.details)}"
            else -> "${logger.tag} deleteDataPoint() : Deleting data point: $payload"
        }
    }
}
