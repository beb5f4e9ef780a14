/*
 * Key built from a schema, an optional tag and a mode; equals and hashCode both use all three,
 * with a null tag hashing as 0.
 */
package app.key

import media.cache.CacheSchema
import media.cache.ConfigurationRepository

class CacheKey(
    val schema: CacheSchema,
    val tag: String?,
    val mode: ConfigurationRepository
) : BaseCacheKey(0) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other is CacheKey) {
            // Mode matches only by identity, so equal but distinct mode objects give different
            // keys.
            schema == other.schema && tag == other.tag && mode === other.mode
        } else false
    }

    override fun hashCode(): Int {
        val result = 31 * schema.hashCode() + (tag?.hashCode() ?: 0)
        return 31 * result + mode.hashCode()
    }
}
