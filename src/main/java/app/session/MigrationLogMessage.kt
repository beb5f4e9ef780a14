/*
 * Turns an index into a migration log line, each line prefixed with the holder's extra value as
 * read when invoked. The indexes come in runs, one run per migrated table: a will-migrate or
 * started line, then a completed line, then a bare method prefix for the error case.
 */
package app.session

import app.store.AppCoordinator

internal class MigrationLogMessage(
    private val holder: AppCoordinator,
    private val index: Int,
) : Function0<String> {

    override fun invoke(): String {
        // The attribute-cache run has a fourth entry, 3, for closing its cursor, which shifts
        // every later run by one. Index 20 is the last explicit case, and anything above it, such
        // as 21, gives the synced-crash error prefix.
        return when (index) {
            0 -> "${holder.extra} migrateAttributeCacheTable() : will migrate data"
            1 -> "${holder.extra} migrateAttributeCacheTable() : migration completed"
            2 -> "${holder.extra} migrateAttributeCacheTable() : "
            3 -> "${holder.extra} migrateAttributeCacheTable() : Closing cursor"
            4 -> "${holder.extra} migrateBatchDataTable() : will migrate data"
            5 -> "${holder.extra} migrateBatchDataTable() : migration completed"
            6 -> "${holder.extra} migrateBatchDataTable() : "
            7 -> "${holder.extra} migrateCrashDataTable(): migration started"
            8 -> "${holder.extra} migrateCrashDataTable(): migration completed"
            9 -> "${holder.extra} migrateCrashDataTable() : "
            10 -> "${holder.extra} migrateDataPointsTable() : will migrate data"
            11 -> "${holder.extra} migrateDataPointsTable() : migration completed"
            12 -> "${holder.extra} migrateDataPointsTable() : "
            13 -> "${holder.extra} migrateDeviceAttributesTable() : will migrate data"
            14 -> "${holder.extra} migrateDeviceAttributesTable() : migration completed"
            15 -> "${holder.extra} migrateDeviceAttributesTable() : "
            16 -> "${holder.extra} migrateKeyStoreTable() : will migrate data"
            17 -> "${holder.extra} migrateKeyStoreTable() : migration completed"
            18 -> "${holder.extra} migrateKeyStoreTable() : "
            19 -> "${holder.extra} migrateSyncedCrashTable(): migration started"
            20 -> "${holder.extra} migrateSyncedCrashTable(): migration completed"
            else -> "${holder.extra} migrateSyncedCrashTable() : "
        }
    }
}
