package app.diagnostics

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.logging.SdkLogger

/**
 * The database of one SDK instance. Every table has an `_id` row id; payload columns hold text
 * that is encrypted while the instance's storage encryption is on ([ENCRYPTED_COLUMNS]).
 */
class LogDatabaseHelper(context: Context, databaseName: String) :
    SQLiteOpenHelper(context, databaseName, null, DATABASE_VERSION) {

    val tag = "Core_DatabaseHelper"

    override fun onCreate(db: SQLiteDatabase) {
        try {
            SdkLogger.coreLogger.log(message = DbSchemaMessage(this, 20))
            createTables(db)
        } catch (t: Throwable) {
            SdkLogger.coreLogger.log(1, t, message = DbSchemaMessage(this, 21))
        }
    }

    /** Tables are created when missing; existing tables and their rows are kept. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            SdkLogger.coreLogger.log(message = MixedLogSupplier(oldVersion, newVersion, 0, this))
            createTables(db)
        } catch (t: Throwable) {
            SdkLogger.coreLogger.log(1, t, message = DbSchemaMessage(this, 23))
        }
    }

    private fun createTables(db: SQLiteDatabase) {
        for ((name, columns) in TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $name ( _id INTEGER PRIMARY KEY AUTOINCREMENT, $columns )")
        }
    }

    companion object {

        const val DATABASE_VERSION = 1

        /** Table names with their columns after `_id`. */
        val TABLES: Map<String, String> = linkedMapOf(
            // Tracked events, waiting to be put into a batch.
            "DATAPOINTS" to "gtime INTEGER, details TEXT",
            // Batches of events waiting to be sent to the server.
            "BATCH_DATA" to "batch_data TEXT, retry_count INTEGER DEFAULT 0, retry_reason TEXT",
            // Last value sent to the server for each user attribute.
            "ATTRIBUTE_CACHE" to "name TEXT UNIQUE, value TEXT, last_tracked_time INTEGER, datatype TEXT",
            // Device attributes and the values last sent for them.
            "USERATTRIBUTES" to "attribute_name TEXT UNIQUE, attribute_value TEXT",
            "KEY_VALUE_STORE" to "key TEXT UNIQUE, value TEXT, timestamp INTEGER",
            // Inbox messages.
            "MESSAGES" to "campaign_id TEXT, msg TEXT, gtime INTEGER, msgclicked INTEGER DEFAULT 0, " +
                    "msgttl INTEGER, msg_tag TEXT",
            "CRASH_DATA" to "trace TEXT, crash_time INTEGER, crash_id TEXT",
            "SYNCED_CRASHES" to "trace TEXT, synced_time INTEGER",
            // Push campaigns received, kept until their expiry.
            "CAMPAIGNLIST" to "campaign_id TEXT, campaign_payload TEXT, expiry_time INTEGER",
            // Notifications shown from templates, for reposting.
            "TEMPLATE_CAMPAIGN_LIST" to "campaign_id TEXT, ttl INTEGER, notification_id TEXT, sent_time INTEGER",
            "INAPP_V3" to "campaign_id TEXT, type TEXT, status TEXT, state TEXT, priority INTEGER, " +
                    "last_updated_time INTEGER, template_type TEXT, deletion_time INTEGER, " +
                    "last_received_time INTEGER, campaign_meta TEXT",
            "INAPP_STATS" to "timestamp INTEGER, request_id TEXT, payload TEXT",
            "NORTAVAN_BATCH_DATA" to "batch_data TEXT, bid TEXT",
            "NORTAVAN_DATA_POINTS" to "gtime INTEGER, details TEXT, campaign_id TEXT",
            "TRIGGERED_CAMPAIGN_PATHS" to "campaign_id TEXT, module TEXT, trigger_campaign_path TEXT, " +
                    "primary_event_time INTEGER, campaign_expiry_time INTEGER, " +
                    "allowed_duration_for_secondary_condition INTEGER, last_performed_primary_event TEXT"
        )

        /** Table and column pairs whose text is encrypted while storage encryption is on. */
        val ENCRYPTED_COLUMNS: List<Pair<String, String>> = listOf(
            "DATAPOINTS" to "details",
            "BATCH_DATA" to "batch_data",
            "ATTRIBUTE_CACHE" to "value",
            "USERATTRIBUTES" to "attribute_value",
            "KEY_VALUE_STORE" to "value",
            "MESSAGES" to "msg",
            "CAMPAIGNLIST" to "campaign_payload",
            "INAPP_V3" to "campaign_meta",
            "INAPP_STATS" to "payload",
            "NORTAVAN_BATCH_DATA" to "batch_data",
            "NORTAVAN_DATA_POINTS" to "details"
        )
    }
}
