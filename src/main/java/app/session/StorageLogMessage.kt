/*
 * Maps an index to a key-value store log prefix led by the store's tag: 0 is get, 1 insert, 2 put,
 * and any other value update.
 */
package app.session

import app.core.storage.KeyValueStore

internal class StorageLogMessage(
    private val logger: KeyValueStore,
    private val index: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> "${logger.tag} get() : "
            1 -> "${logger.tag} insert() : "
            2 -> "${logger.tag} put() : "
            else -> "${logger.tag} update() : "
        }
    }
}
