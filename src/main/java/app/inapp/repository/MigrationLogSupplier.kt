/*
 * Chooses a log message for the in-app stats or V3 table migration from variant, prefixed with the
 * owner's tag. Variants 0 to 2 name the stats table; every other value, negatives included, names
 * the V3 table.
 */
package app.inapp.repository

import app.store.AppCoordinator

// Builds the log message for the in-app table migration step selected by variant.
class MigrationLogSupplier(
    private val owner: AppCoordinator,
    private val variant: Int
) : Function0<String> {

    override fun invoke(): String {
        // The cast throws when tag is not a non-null String.
        val tag = owner.tag as String
        return when (variant) {
            0 -> "${tag} migrateInAppStatsTable() : will migrate data"
            1 -> "${tag} migrateInAppStatsTable() : migration completed"
            2 -> "${tag} migrateInAppStatsTable() : "
            3 -> "${tag} migrateInAppV3Table() : will migrate data"
            4 -> "${tag} migrateInAppV3Table() : migration completed"
            else -> "${tag} migrateInAppV3Table() : "
        }
    }
}
