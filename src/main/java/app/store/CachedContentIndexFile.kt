/*
 * Keeps the media cache index in one file that is always rewritten whole. load reads the version,
 * the count and then each entry into the key map and the id array; onUpdate and onRemove only mark
 * the index as changed, and storeIncremental rewrites the full file when that mark is set.
 * initialize does nothing here, because the constructor already fixes the file.
 */
package app.store

import android.util.SparseArray
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * The media cache index kept in one file: a version, the entry count, then per entry its id, key
 * and metadata (in the format of AppCoordinator.write). A file of another version is not read.
 */
class CachedContentIndexFile(private val file: File) : ContentStorage {
    /**
     * Set by onUpdate and onRemove and cleared after a completed load or full store, so
     * storeIncremental writes only when something changed since then.
     */
    private var changed = false

    override fun initialize(uid: Long) {}

    override fun exists(): Boolean = file.exists()

    override fun delete() {
        file.delete()
    }

    @Suppress("UNCHECKED_CAST")
    override fun load(content: HashMap<*, *>, idToKey: SparseArray<*>) {
        val byKey = content as HashMap<String?, CachedContent>
        val keys = idToKey as SparseArray<String?>
        try {
            DataInputStream(FileInputStream(file).buffered()).use { input ->
                if (input.readInt() != VERSION) {
                    return
                }
                val count = input.readInt()
                for (i in 0 until count) {
                    val id = input.readInt()
                    val key = input.readUTF()
                    // The metadata is read straight from the stream, so read must consume exactly
                    // the bytes write produced, or every later entry would be read from the wrong
                    // offset.
                    val entry = CachedContent(id, key, AppCoordinator.read(input))
                    byKey[key] = entry
                    keys.put(id, key)
                }
            }
            changed = false
        } catch (e: IOException) {
            // an unreadable index starts empty and is written again in full
            byKey.clear()
            keys.clear()
            file.delete()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun storeFully(content: HashMap<*, *>) {
        val entries = (content as HashMap<String?, CachedContent>).values
        DataOutputStream(FileOutputStream(file).buffered()).use { output ->
            output.writeInt(VERSION)
            // The count comes from the same values collection the loop walks, so it matches the
            // number of entries that load will loop over.
            output.writeInt(entries.size)
            for (entry in entries) {
                output.writeInt(entry.id)
                output.writeUTF(entry.key.orEmpty())
                AppCoordinator.write(entry.metadata, output)
            }
        }
        // Reached only when use returned without an IOException, so a failed write leaves the
        // index marked as changed.
        changed = false
    }

    override fun storeIncremental(content: HashMap<*, *>) {
        if (changed) {
            storeFully(content)
        }
    }

    override fun onUpdate(cachedContent: CachedContent) {
        changed = true
    }

    override fun onRemove(cachedContent: CachedContent, neverStored: Boolean) {
        changed = true
    }

    companion object {
        private const val VERSION = 2
    }
}
