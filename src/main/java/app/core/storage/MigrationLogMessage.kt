/*
 * Maps an order code to a fixed migration log text, which the logger obtains by invoking the
 * object. resetStorage uses codes 1 to 5: 1 at start, 3 before and 4 after database migration, 5
 * with a failure, and 2 on completion.
 */
package app.core.storage

class MigrationLogMessage(private val migrationHandler: MigrationHandler, private val order: Int) : () -> String {
    override fun invoke(): String {
        when (order){
            0-> {
                return "Core_MigrationHandler getCurrentSharedPreference(): already on latest version"
            }
            1-> {
                return "Core_MigrationHandler migrate() : migration started"
            }
            2-> {
                return "Core_MigrationHandler migrate() : migration completed"
            }
            3->{
                return "Core_MigrationHandler migrateDatabase() : will migrate Database"
            }
            4->{
                return "Core_MigrationHandler migrateDatabase() : Database migration completed"
            }
            5 ->{
                return "Core_MigrationHandler migrateDatabase():"
            }
            6->{
                return "Core_MigrationHandler migrateSharedPreference() : "
            }
            7->{
                return "Core_MigrationHandler migrateSharedPreference(): non-encrypted to non-encrypted migration not required"
            }
            8->{
                return "Core_MigrationHandler migrateSharedPreference() : Shared preference migration completed"
            }
            9->{
                return "Core_MigrationHandler migrateSharedPreference():"
            }
            else ->{
                return "Core_MigrationHandler migrateSharedPreference(): failed to fetch current shared pref"
            }

        }

    }
}
