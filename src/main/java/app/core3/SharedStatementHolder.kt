/*
 * Holds an owner plus two untyped slots, state and lazy, whose meaning depends on the constructor
 * used. In database mode, state is an AtomicBoolean that guards one statement, which is compiled
 * lazily from createSql and shared. In Context mode, state later becomes a map that caches
 * MenuItem wrappers. Each acquire must be followed by release with the same statement, or the
 * shared statement stays marked busy. The statement methods cast owner to RoomDatabase, so they
 * fail on a holder built from a Context.
 */
package app.core3

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.ArrayMap
import config.ConfigHolder
import config.ContextHolder
import androidx.room.RoomDatabase
import events.ListenerHolder
import query.SqlQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.core.internal.view.SupportMenuItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedStatementHolder {
    val owner: Any
    var state: Any? = null
    /**
     * This holds a Lazy of the shared statement in database mode, or the given ListenerHolder with
     * the three-argument constructor.
     */
    var lazy: Any? = null

    constructor(context: Context) {
        owner = context
    }

    constructor(database: RoomDatabase) {
        owner = database
        state = AtomicBoolean(false)
        lazy = kotlin.lazy {
            compileStatement()
        }
    }

    constructor(contextHolder: ContextHolder, owner: ConfigHolder, lazy: ListenerHolder) {
        this.owner = contextHolder
        state = owner
        this.lazy = lazy
    }

    // Hands out the shared statement when it is free, otherwise compiles a fresh one
    fun acquire(): SupportSQLiteStatement {
        (owner as RoomDatabase).assertNotMainThread()
        val atom = state as AtomicBoolean
        // Only the caller that flips the flag from false to true gets the shared statement, and
        // the first such call compiles it. Concurrent callers each get a new, unshared statement.
        return if (atom.compareAndSet(false, true)) {
            (lazy as Lazy<*>).value as SupportSQLiteStatement
        } else {
            compileStatement()
        }
    }

    /**
     * Each call compiles anew from createSql. The assertions reject the main thread and an active
     * suspending transaction.
     */
    fun compileStatement(): SupportSQLiteStatement {
        val comp = createSql()
        val db = owner as RoomDatabase
        db::class.java.let {
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            return db.getOpenHelper().writableDatabase.compileStatement(comp)
        }
    }

    fun release(statement: SupportSQLiteStatement) {
        // The identity check means releasing a freshly compiled statement leaves the flag alone.
        // Only the shared instance frees the slot.
        if (statement === (lazy as Lazy<*>).value) {
            val flag = state as AtomicBoolean
            flag.set(false)
        }
    }

    abstract fun createSql(): String


    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        // Items that are not SupportMenuItem are returned as they are.
        if (menuItem !is SupportMenuItem) {
            return menuItem
        }
        val supportMenuItem = menuItem
        val ic = state
        // The map is created on the first call. Keying it by the original item makes repeated
        // calls return the same wrapper.
        if (ic == null) {
            // Lazy allocation
            state = ArrayMap<SupportMenuItem, MenuItem>()
        }
        val map = state as ArrayMap<SupportMenuItem, MenuItem>
        var wrapper = map[supportMenuItem]

        // If the wrapper does not yet exist, create it and add it to the map
        if (wrapper == null) {
            wrapper = MenuItemWrapperICS(
                owner as Context,
                supportMenuItem
            )
            map.put(supportMenuItem, wrapper)
        }
        return wrapper
    }

    abstract fun withHelper(query: SqlQuery): SharedStatementHolder
}
