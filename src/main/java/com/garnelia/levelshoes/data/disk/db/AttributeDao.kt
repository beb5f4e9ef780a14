package com.garnelia.levelshoes.data.disk.db

import androidx.room.RoomDatabase
import com.garnelia.levelshoes.data.models.AttributeDesignersResponse

/**
 * Reads and writes the attribute table: one row per product attribute option, its id and label.
 */
class AttributeDao(private val database: RoomDatabase) {

    /**
     * An option whose id is already stored replaces the stored row.
     */
    fun insert(options: List<AttributeDesignersResponse.Option>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val statement = database.compileStatement("INSERT OR REPLACE INTO `attribute` (`value`,`label`) VALUES (?,?)")
            statement.use {
            for (option in options) {
                statement.bindLong(1, option.value)
                val label = option.label
                if (label == null) statement.bindNull(2) else statement.bindString(2, label)
                statement.executeInsert()
            }
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun deleteAllAttributes() {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            database.compileStatement("DELETE FROM `attribute`").executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Null when no option with this id is stored.
     */
    fun getAttributeLabel(value: Long): String? {
        database.assertNotSuspendingTransaction()
        database.query("SELECT `label` FROM `attribute` WHERE `value` = ?", arrayOf<Any?>(value)).use { cursor ->
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    }
}
