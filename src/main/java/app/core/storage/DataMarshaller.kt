/*
 * Converts between database rows or JSON and the SDK's entity objects. Values go into
 * ContentValues through encryptIfRequired and come out of a Cursor through decryptIfRequired,
 * always with the marshaller's own context and sdkInstance, so each reader and its matching writer
 * must agree on columns and encryption. The same class also resets storage to unencrypted form
 * when consent is denied: it migrates preferences and the database, then evicts the cached
 * AppStorage. It persists the encryption state to the common preference file. It validates and
 * displays an in-app campaign, showing a test error dialog when a check fails.
 */
package app.core.storage

import app.push.CampaignData
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import inapp.InstanceRegistry
import inapp.ViewUtils
import inapp.ActivityTracker
import app.config2.SdkInstanceContext
import app.diagnostics.DatabaseHelper
import kl.CampaignEntity
import kl.InAppPayload
import kl.RequestEntity
import kl.SelfHandledCampaignPayload
import app.entity.CampaignDataEntity
import core.internal.PushPayloadHandler
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import inapp.campaign.model.CampaignState
import core.EventDispatcher
import app.lifecycle2.decryptIfRequired
import app.lifecycle2.encryptIfRequired
import app.lifecycle2.getEncryptedDatabaseName
import app.lifecycle2.migrateDatabase
import app.lifecycle2.migrateSharedPreferences
import app.norvevio.NortaVanBatchEntity
import app.norvevio.NortaVanEventEntity
import wl.StateConverter

class DataMarshaller(
    val context: Context,
    val sdkInstance: SdkInstanceContext,
    val tag: String,
    ) {

    // The variant selects the log tag of the module that uses the marshaller.
    constructor(context: Context, sdkInstance: SdkInstanceContext, variant: Int) : this(
        context,
        sdkInstance,
        when (variant) {
            // Variant 1 gives the in-app tag and 2 the push tag; any other value, for example 0 or
            // 3, falls back to the core encryption handler tag.
            1 -> "InApp_9.1.0_Marshaller"
            2 -> "PushBase_9.1.0_MarshallingHelper"
            else -> "Core_EncryptionHandler"
        }
    )

    /**
     * Copies each top-level key into a Bundle according to the value's runtime type, and skips
     * values of other types such as JSONArray or JSONObject.NULL. For example
     * {"a":"x","n":5,"arr":[1]} yields a bundle holding a="x" and n=5 only. A JSONException
     * part-way through is logged, and the keys copied so far are still returned.
     */
    fun jsonToBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()

        try {
            val keysIterator = jsonObject.keys()

            while (keysIterator.hasNext()) {
                val key = keysIterator.next()
                val value = jsonObject[key]

                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Long -> bundle.putLong(key, value)
                    is JSONObject -> {
                        // Nested objects are converted but not added to the bundle
                        jsonToBundle(value)
                    }
                }
            }
        } catch (e: JSONException) {
            sdkInstance.logger.log(1, e) { "$tag jsonToBundle(): Exception occurred" }
        }

        return bundle
    }

    /**
     * Reads only the current row, so the caller must have positioned the cursor. Returns null when
     * there is no campaign_payload column or when decryption or JSON parsing throws; otherwise
     * returns the decrypted JSON converted by jsonToBundle.
     */
    fun readPayloadBundle(cursor: Cursor): Bundle? {
        try {
            val payloadIndex = cursor.getColumnIndex("campaign_payload")
            if (payloadIndex != -1) {
                val payload = context.decryptIfRequired(sdkInstance, cursor.getString(payloadIndex))
                val jsonObject = JSONObject(payload)
                return jsonToBundle(jsonObject)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag readPayloadBundle(): while reading the cursor"
            }
        }
        return null
    }

    /**
     * Follows the same decrypt-and-convert path as readPayloadBundle, then hands the bundle to
     * PushPayloadHandler to build the campaign. Any exception, including one from the handler, is
     * logged and yields null.
     */
    fun readPayloadObject(cursor: Cursor): CampaignData? {
        try {
            val payloadIndex = cursor.getColumnIndex("campaign_payload")
            if (payloadIndex != -1) {
                val payload = context.decryptIfRequired(sdkInstance, cursor.getString(payloadIndex))
                val jsonObject = JSONObject(payload)
                val bundle =  jsonToBundle(jsonObject)
                return PushPayloadHandler(sdkInstance, 4).buildPushCampaign(bundle)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag readPayloadToObject(): while reading the cursor"
            }
        }
        return null
    }

    /**
     * Uses the passed context and instance, not the marshaller's own. The database is migrated
     * first and shared preferences second. A throwable from the database step skips preference
     * migration and is only logged, never rethrown.
     */
    fun migrateStorage(context: Context, sdkInstance: SdkInstanceContext, currentSharedPrefState: SharedPrefState) {
        sdkInstance.logger.log {
            "$tag resetStorage(): Current SharedPrefState: ${currentSharedPrefState.name}"
        }
        try {
            sdkInstance.logger.log(message = ClearStorageStartLog)
            context.migrateDatabase(sdkInstance)
            context.migrateSharedPreferences(sdkInstance)
            sdkInstance.logger.log(message = ClearStorageDoneLog)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable, message = ClearStorageTagLog)
        }
    }

    /**
     * The steps run in a fixed order: migrate shared preferences to non-encrypted, copy the
     * current database into an unencrypted one, close both helpers, then delete the encrypted
     * file. The cached AppStorage for the appId is removed even if the database step failed, so
     * the next StorageProvider.getInstance call builds fresh storage.
     */
    fun resetStorage(context: Context, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log {
            "$tag resetStorage(): Consent Denied, resetting storage"
        }
        val migrationHandler = MigrationHandler(context, sdkInstance)
        val sharedPrefState = SharedPrefState.NON_ENCRYPTED
        sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 1))
        migrationHandler.migrateSharedPreference(sharedPrefState)
        try {
            sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 3))
            // Instance copy with storage encryption turned off; it keeps the caller's log
            // settings, so migration logging behaves as before.
            val instanceMeta = sdkInstance.instanceMeta
            val unencryptedSdkInstance = MigrationHandler.unencryptedCopy(sdkInstance)
            val unencryptedDatabase = DatabaseHelper(context, unencryptedSdkInstance)
            val currentDatabase = DatabaseHelper(context, sdkInstance)
            MigrationHandler.migrateDatabases(
                context,
                sdkInstance,
                unencryptedSdkInstance,
                currentDatabase,
                unencryptedDatabase
            )
            // Both helpers are closed before the encrypted database file is deleted.
            unencryptedDatabase.close()
            currentDatabase.close()
            context.deleteDatabase(instanceMeta.getEncryptedDatabaseName())
            sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 4))
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable, message = MigrationLogMessage(migrationHandler, 5))
        }
        // Locks on the same class object that StorageProvider.getInstance uses, so eviction cannot
        // interleave with a lookup or insertion.
        synchronized(StorageProvider::class.java) {
            StorageProvider.sdkInstances.remove(migrationHandler.sdkInstance.instanceMeta.appId)
        }
        migrationHandler.sdkInstance.logger.log(message = MigrationLogMessage(migrationHandler, 2))
    }

    /**
     * Both values go to the common preference file shared by all instances, so each key is
     * suffixed with the appId. The encryption state is saved as its ordinal, so reordering
     * StorageEncryptionState's constants would change what stored values mean.
     */
    fun saveEncryptionState(
        storageEncryptionState: StorageEncryptionState,
        sharedPrefState: SharedPrefState
    ) {
        sdkInstance.logger.log { "$tag saveEncryptionState(): " }
        // Ensures the common helper exists first; repeated calls leave an existing helper in
        // place.
        StorageProvider.initCommonStorageHelper()
        StorageProvider.getCommonPrefs(context)
            .putInt(
                storageEncryptionState.ordinal,
                "is_storage_encryption_enabled${sdkInstance.instanceMeta.appId}"
            )

        StorageProvider.getCommonPrefs(context)
            .putString(
                "core_moengage_pref_state${sdkInstance.instanceMeta.appId}",
                sharedPrefState.name
            )
    }

    /**
     * Checks run in order and the first failure returns. Self-handled templates are never rendered
     * here. After that come view creation, the screen-height fit when bounds checking is on,
     * orientation support and a current activity; only then is displayInApp called with false.
     * Every failure except the self-handled and missing-activity cases shows a test error dialog.
     */
    fun showInApp(payload: InAppPayload) {
        sdkInstance.logger.log { "$tag showInApp() : $payload" }
        val controller = InstanceRegistry.getStateManager(sdkInstance)
        if ("SELF_HANDLED" == payload.templateType) {
            payload as SelfHandledCampaignPayload
            InstanceRegistry.getInAppController(sdkInstance)
            sdkInstance.logger.log { "$tag showInApp() : self handled in-app, will not be shown" }
            return
        }
        val viewCreationMeta = ViewUtils.getViewCreationMeta(context)
        val viewHandler = controller.repository
        val view = viewHandler.createInAppView(payload, viewCreationMeta)
        if (view == null) {
            sdkInstance.logger.log { "$tag showInApp() : could not create the view" }
            showTestErrorDialog(
                "Something went wrong in creating the in-app view. Cannot show in-app.\n    Try again or Contact MoEngage Support. Draft-id: $tag"
            )
            return
        }
        if (EventDispatcher.shouldCheckInAppBounds(context)) {
            val displayMetrics = context.resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels
            // Only height is compared: for example, a view 2400 px tall on a display 2340 px high
            // is rejected.
            if (displayMetrics.heightPixels < ViewUtils.getViewDimension(view).height) {
                showTestErrorDialog("Created in-app exceeds screen dimensions.\n Cannot show in-app, please check and edit the in-app template on MoEngage Dashboard.")
                return
            }
        }
        if (!ViewUtils.canShowInOrientation(ViewUtils.getCurrentOrientation(context), payload.supportedOrientations)) {
            sdkInstance.logger.log { "$tag showInApp() : orientation not supported" }
            showTestErrorDialog("Cannot show in-app in the current orientation")
            return
        }
        // Without an activity, showTestErrorDialog would have nothing to attach to, so this case
        // only logs.
        val activity = ActivityTracker.currentActivity()
        if (activity == null) {
            sdkInstance.logger.log { "$tag showInApp() : no activity to show the in-app on" }
            return
        }
        viewHandler.displayInApp(activity, view, payload, false)
    }

    /**
     * Creates the [ContentValues] from the [NortaVanBatchEntity] values.
     */

    fun batchToValues(entity: NortaVanBatchEntity): ContentValues {
        // The payload JSON is serialized and passed through encryptIfRequired into batch_data,
        // while bid holds batchString unchanged; readBatch reverses both.
        sdkInstance.logger.log { "$tag batchToValues(): batch: $entity" }
        return ContentValues().apply {
            context.encryptIfRequired(sdkInstance, entity.payload.toString()).also {
                put("batch_data", it)
            }
            put("bid", entity.batchString)
        }
    }

    /**
     * Reads fixed column positions: 0 row id, 1 time, 2 details, 3 campaign id. The query's
     * projection must list columns in that order. Details are not decrypted, matching logToValues,
     * which stores them unencrypted.
     */
    fun readLogEntry(cursor: Cursor): NortaVanEventEntity {
        sdkInstance.logger.log { "$tag parseNortaVanLog() : Will parse Cursor." }
        return NortaVanEventEntity(
            rowId = cursor.getLong(0),
            campaignId = cursor.getString(3),
            time = cursor.getLong(1),
            details = cursor.getString(2)
        )
    }

    /**
     * Creates the [ContentValues] from the [NortaVanEventEntity] values.
     */
    fun logToValues(entity: NortaVanEventEntity) = ContentValues().apply {
        // No _id is put, unlike requestToValues, and none of the three values is encrypted.
        sdkInstance.logger.log { "$tag parseNortaVanLog() : Entity to ContentValues." }
        put("gtime", entity.time)
        put("details", entity.details)
        put("campaign_id", entity.campaignId)
    }

    /**
     * Reads positions 0 batch id, 1 encrypted payload and 2 batch string. A null decrypted value
     * becomes an empty JSON object. Malformed JSON, or JSON that is not an object, makes
     * parseToJsonElement or jsonObject throw.
     */
    fun readBatch(cursor: Cursor): NortaVanBatchEntity {
        sdkInstance.logger.log { "$tag parseBatch() : Will parse Cursor." }
        val batchId = cursor.getLong(0)
        val value = context.decryptIfRequired(sdkInstance, cursor.getString(1))
        val payload = Json.parseToJsonElement(value ?: "{}").jsonObject
        val batchString = cursor.getString(2)
        return NortaVanBatchEntity(
            batchId = batchId,
            payload = payload,
            batchString = batchString,
        )
    }

    /**
     * Reads positions 0 id, 1 timestamp, 2 request id and 3 encrypted payload. The decrypted text
     * must be a JSON object, or JSONObject throws the JSONException declared here for Java
     * callers.
     */
    @Throws(JSONException::class)
    fun readRequest(cursor: Cursor): RequestEntity {
        return RequestEntity(
            id = cursor.getLong(0),
            timestamp = cursor.getLong(1),
            requestId = cursor.getString(2),
            payload = JSONObject(
                context.decryptIfRequired(sdkInstance, cursor.getString(3)),
            ),
        )
    }

    /**
     * Creates the [ContentValues] from the [RequestEntity] values.
     */
    fun requestToValues(requestEntity: RequestEntity): ContentValues {
        // An id of -1 leaves _id out of the values; any other id, such as 42, is written
        // explicitly.
        return ContentValues().apply {
            if (requestEntity.id != -1L) {
                put("_id", requestEntity.id)
            }
            put("timestamp", requestEntity.timestamp)
            put("request_id", requestEntity.requestId)
            context.encryptIfRequired(sdkInstance, requestEntity.payload.toString()).also {
                put("payload", it)
            }
        }
    }

    /**
     * Column 2 holds the encrypted value and column 3 the time, which payloadToValues stores under
     * expiry_time. Any throwable while reading or decrypting is logged and yields null.
     */
    fun readPayload(cursor: Cursor): CampaignDataEntity? {
        return try {
            CampaignDataEntity(
                id = cursor.getLong(0),
                campaignId = cursor.getString(1),
                time = cursor.getLong(3),
                value = context.decryptIfRequired(sdkInstance, cursor.getString(2)),
                )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag readPayload(): "
            }
            null
        }
    }

    /**
     * Creates the [ContentValues] from the [CampaignDataEntity] values.
     *
     * @param value The [CampaignDataEntity] instance.
     */
    internal fun payloadToValues(value: CampaignDataEntity): ContentValues {
        // Follows the same -1 id rule as requestToValues. The value is encrypted into
        // campaign_payload, the column that readPayloadBundle and readPayloadObject look up by
        // name.
        return ContentValues().apply {
            if (value.id != -1L) {
                put("_id", value.id)
            }
            context.encryptIfRequired(sdkInstance, value.value).also {
                put("campaign_payload", it)
            }
            put("expiry_time", value.time)
            put("campaign_id", value.campaignId)
        }
    }

    /**
     * Parses the [Cursor] to return the [CampaignEntity]
     */
    @Throws(JSONException::class)
    fun readCampaign(cursor: Cursor): CampaignEntity {
        StateConverter()
        // Reads positions 0 id, 1 campaign id, 2 type, 3 status, 4 state JSON, 5 priority, 6 last
        // updated, 7 template type, 8 deletion time, 9 last received and 10 encrypted meta. A null
        // template type becomes "". Missing state fields default to 0, 0 and false, so
        // {"show_count":2} gives show count 2, last show time 0 and not clicked.
        return CampaignEntity(
            id = cursor.getLong(0),
            campaignId = cursor.getString(1),
            type = cursor.getString(2),
            status = cursor.getString(3),
            templateType = cursor.getString(7) ?: "",
            state = JSONObject(cursor.getString(4)).let { stateJson ->
                CampaignState(
                    stateJson.optLong("show_count", 0L),
                    stateJson.optLong("last_show_time", 0L),
                    stateJson.optBoolean("is_clicked", false)
                )
            },
            priority = cursor.getLong(5),
            lastUpdatedTime = cursor.getLong(6),
            deletionTime = cursor.getLong(8),
            lastReceivedTime = cursor.getLong(9),
            campaignMeta = context.decryptIfRequired(
                sdkInstance,
                cursor.getString(10)
            ),
        )
    }

    /**
     * Creates the [ContentValues] from the [CampaignEntity] values.
     *
     * @param entity The [CampaignEntity] instance.
     */
    @Throws(JSONException::class)
    fun campaignToValues(entity: CampaignEntity): ContentValues {
        // The state is serialized through StateConverter into the state column that readCampaign
        // parses. Only campaignMeta is encrypted; every other column is written unencrypted.
        return ContentValues().apply {
            if (entity.id != -1L) {
                put("_id", entity.id)
            }
            put("campaign_id", entity.campaignId)
            put("type", entity.type)
            put("status", entity.status)
            put("state", StateConverter().campaignStateToJson(entity.state).toString())
            put("priority", entity.priority)
            put("last_updated_time", entity.lastUpdatedTime)
            put("template_type", entity.templateType)
            put("deletion_time", entity.deletionTime)
            put("last_received_time", entity.lastReceivedTime)
            context.encryptIfRequired(sdkInstance, entity.campaignMeta).also {
                put("campaign_meta", it)
            }
        }
    }

    @Throws(JSONException::class)
    fun getCampaignList(cursor: Cursor?): List<CampaignEntity> {
        // A null or empty cursor gives an empty list; otherwise every row from the first onward is
        // read. A row that fails to parse throws out of the loop, and the rows already read are
        // not returned.
        if (cursor == null || cursor.moveToFirst().not()) {
            return emptyList()
        }
        val campaignList = mutableListOf<CampaignEntity>()
        do {
            campaignList.add(readCampaign(cursor))
        } while (cursor.moveToNext())
        return campaignList
    }

    companion object {

        @JvmStatic
        fun readStringSet(cursor: Cursor?): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    set.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
            return set
        }

        @JvmStatic
        fun notificationToValues(
            ttl: Long,
            campaignId: String,
            sentTime: Long,
            notificationId: String?
        ): ContentValues {
            // notificationId may be null, in which case notification_id is stored as SQL NULL.
            return ContentValues().apply {
                put("campaign_id", campaignId)
                put("ttl", ttl)
                put("notification_id", notificationId)
                put("sent_time", sentTime)
            }
        }

        @JvmStatic
        private fun showTestErrorDialog(message: String) {
            val activity = ActivityTracker.currentActivity() ?: return
            AlertDialog.Builder(activity).run {
                setMessage(message)
                setTitle("Test in-app error")
                setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                activity.runOnUiThread { create().show() }
            }
        }
    }
}
