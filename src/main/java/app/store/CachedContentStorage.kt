/*
 * Keeps the media cache index in a SQLite table reached through the DatabaseProvider, one row per
 * entry, with the metadata serialized to a blob. initialize must run first, because every
 * statement gets its table name from table(), which throws until that name is set. Without a
 * provider, exists returns false and the other operations return without doing anything. onUpdate
 * and onRemove queue changes per id, which storeIncremental applies in one transaction, while
 * storeFully replaces the whole table; SQLExceptions are rethrown as DatabaseIOException.
 */
package app.store

import android.content.ContentValues
import android.database.SQLException
import android.util.SparseArray
import androidx.media3.database.DatabaseIOException
import androidx.media3.database.DatabaseProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * The media cache index kept in a database table, one row per entry (id, key, metadata). The
 * table is named after the cache uid given to [initialize]; changes recorded by [onUpdate] and
 * [onRemove] are written by [storeIncremental].
 */
class CachedContentStorage(private val databaseProvider: DatabaseProvider?) : ContentStorage {
    private var tableName: String? = null
    /**
     * Keyed by entry id. A content value means that row is written, and null means that row is
     * deleted. Only a later update or remove of the same id replaces a queued change.
     */
    private val pendingUpdates = SparseArray<CachedContent?>()

    override fun initialize(uid: Long) {
        // For example, uid 255 gives the table name ExoPlayerCacheIndexff.
        tableName = "ExoPlayerCacheIndex" + java.lang.Long.toHexString(uid)
    }

    private fun table(): String = checkNotNull(tableName) { "initialize() was not called" }

    override fun exists(): Boolean {
        val provider = databaseProvider ?: return false
        try {
            // Looks the table name up in sqlite_master, so a count above zero means the table
            // exists.
            provider.readableDatabase.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table())
            ).use { return it.count > 0 }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    override fun delete() {
        val provider = databaseProvider ?: return
        try {
            provider.writableDatabase.execSQL("DROP TABLE IF EXISTS " + table())
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun load(content: HashMap<*, *>, idToKey: SparseArray<*>) {
        val provider = databaseProvider ?: return
        val byKey = content as HashMap<String?, CachedContent>
        val keys = idToKey as SparseArray<String?>
        try {
            provider.readableDatabase.query(table(), arrayOf("id", "key", "metadata"), null, null, null, null, null).use { cursor ->
                while (cursor.moveToNext()) {
                    // The column indexes 0, 1 and 2 follow the order of the projection: id, key,
                    // metadata.
                    val id = cursor.getInt(0)
                    val key = cursor.getString(1)
                    val metadata = AppCoordinator.read(DataInputStream(ByteArrayInputStream(cursor.getBlob(2))))
                    byKey[key] = CachedContent(id, key, metadata)
                    keys.put(id, key)
                }
            }
        } catch (e: SQLException) {
            // Drops whatever rows were read before the failure, so the caller never gets a partly
            // loaded index.
            byKey.clear()
            keys.clear()
            throw DatabaseIOException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun storeFully(content: HashMap<*, *>) {
        val provider = databaseProvider ?: return
        try {
            val db = provider.writableDatabase
            // If any step throws, setTransactionSuccessful is skipped and endTransaction rolls
            // everything back, so the old table stays intact.
            db.beginTransaction()
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + table() + " (id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, metadata BLOB NOT NULL)")
                // Clearing every row first removes the entries that are no longer in content,
                // because the loop below only writes the current ones.
                db.delete(table(), null, null)
                for (entry in (content as HashMap<String?, CachedContent>).values) {
                    db.replaceOrThrow(table(), null, rowOf(entry))
                }
                db.setTransactionSuccessful()
                // The full write already includes every queued change, so replaying them later
                // would be redundant.
                pendingUpdates.clear()
            } finally {
                db.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    override fun storeIncremental(content: HashMap<*, *>) {
        val provider = databaseProvider ?: return
        // With nothing queued, there is no need to open the database.
        if (pendingUpdates.size() == 0) {
            return
        }
        try {
            val db = provider.writableDatabase
            db.beginTransaction()
            try {
                // The table may not exist yet if storeFully has never run.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + table() + " (id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, metadata BLOB NOT NULL)")
                for (i in 0 until pendingUpdates.size()) {
                    val entry = pendingUpdates.valueAt(i)
                    if (entry == null) {
                        db.delete(table(), "id = ?", arrayOf(pendingUpdates.keyAt(i).toString()))
                    } else {
                        // id is the primary key, so replace overwrites the entry's existing row or
                        // inserts a new one.
                        db.replaceOrThrow(table(), null, rowOf(entry))
                    }
                }
                db.setTransactionSuccessful()
                pendingUpdates.clear()
            } finally {
                db.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    override fun onUpdate(cachedContent: CachedContent) {
        pendingUpdates.put(cachedContent.id, cachedContent)
    }

    override fun onRemove(cachedContent: CachedContent, neverStored: Boolean) {
        // an entry that never reached the table has nothing to delete there
        if (neverStored) {
            // For an entry added and then removed before any store, this drops the queued write,
            // so the entry never reaches the table.
            pendingUpdates.delete(cachedContent.id)
        } else {
            pendingUpdates.put(cachedContent.id, null)
        }
    }

    private fun rowOf(entry: CachedContent): ContentValues {
        val bytes = ByteArrayOutputStream()
        // The blob uses the same format that load decodes with AppCoordinator.read.
        DataOutputStream(bytes).use { AppCoordinator.write(entry.metadata, it) }
        val values = ContentValues()
        values.put("id", entry.id)
        values.put("key", entry.key.orEmpty())
        values.put("metadata", bytes.toByteArray())
        return values
    }
}
