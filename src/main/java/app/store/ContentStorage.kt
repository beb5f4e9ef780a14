package app.store

import android.util.SparseArray
import java.io.IOException

/**
 * Where the media cache index is kept. [load] fills the key-to-content map and the id-to-key
 * array; [onUpdate] and [onRemove] record changes that [storeIncremental] writes.
 */
interface ContentStorage {
    fun initialize(uid: Long)

    @Throws(IOException::class)
    fun exists(): Boolean

    @Throws(IOException::class)
    fun delete()

    @Throws(IOException::class)
    fun load(content: HashMap<*, *>, idToKey: SparseArray<*>)

    @Throws(IOException::class)
    fun storeFully(content: HashMap<*, *>)

    @Throws(IOException::class)
    fun storeIncremental(content: HashMap<*, *>)

    fun onUpdate(cachedContent: CachedContent)

    fun onRemove(cachedContent: CachedContent, neverStored: Boolean)
}
