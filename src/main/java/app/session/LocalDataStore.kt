package app.session

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.config2.SdkInstanceContext
import app.core.storage.StorageProvider
import app.diagnostics.QueryRequest
import app.entity.AttributeEntity
import app.entity.BatchInfo
import app.entity.DataPoint
import app.core.storage.AppStorage
import app.diagnostics.WhereClause
import app.lifecycle2.decryptIfRequired
import app.lifecycle2.encryptIfRequired
import core.internal.LogMessageSupplier
import logmodel.RemoteLogConfig
import org.json.JSONObject
import java.util.UUID

/**
 * What one SDK instance keeps on the device: its settings in the instance's preferences, and the
 * tracked events, batches and attributes in its database. Payload text goes through the
 * instance's storage encryption. Failures are logged and reported as empty results.
 */
class LocalDataStore(private val context: Context, val sdkInstance: SdkInstanceContext) {

    val tag = "Core_LocalRepositoryImpl"

    private val storage: AppStorage
        get() = StorageProvider.getInstance(context, sdkInstance)

    /** False once the SDK has been turned off for this instance. */
    fun isSdkEnabled(): Boolean = storage.preference.getBoolean(KEY_SDK_ENABLED, true)

    /** The id of this installation: made once, then kept. */
    fun getDeviceId(): String {
        synchronized(this) {
            storage.preference.getString(KEY_DEVICE_ID, null)?.let { return it }
            val deviceId = UUID.randomUUID().toString()
            storage.preference.putString(KEY_DEVICE_ID, deviceId)
            return deviceId
        }
    }

    /** Stores the instance's remote logging setting. */
    fun saveRemoteLogConfig(config: RemoteLogConfig) {
        val json = JSONObject()
            .put("expiry", config.expiry)
            .put("enabled", config.enabled)
            .put("level", config.level)
        storage.preference.putString(KEY_REMOTE_LOG_CONFIG, json.toString())
    }

    /** The stored remote logging setting; logging is off when none is stored. */
    fun loadRemoteLogConfig(): RemoteLogConfig {
        return try {
            val json = JSONObject(storage.preference.getString(KEY_REMOTE_LOG_CONFIG, null) ?: return DEFAULT_REMOTE_LOG_CONFIG)
            RemoteLogConfig(json.optLong("expiry", 0L), json.optBoolean("enabled", false), json.optInt("level", 0))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag loadRemoteLogConfig() : " }
            DEFAULT_REMOTE_LOG_CONFIG
        }
    }

    /** The remote config payload last received from the server, or null before the first one. */
    fun getRemoteConfiguration(): String? = storage.preference.getString(KEY_REMOTE_CONFIG, null)

    /** The identifiers of the current user (uid, email and the like), or null before any is set. */
    fun getUserIdentifiers(): Map<String, String>? = readIdentifiers(KEY_USER_IDENTIFIERS)

    fun storeUserIdentifiers(identifiers: Map<String, Any?>) {
        writeIdentifiers(KEY_USER_IDENTIFIERS, identifiers)
    }

    /** Keeps the identifiers the user had before the last change. */
    fun storePreviousUserIdentifiers(identifiers: Map<String, Any?>) {
        writeIdentifiers(KEY_PREVIOUS_USER_IDENTIFIERS, identifiers)
    }

    /** Sets the unique id of the current user. */
    fun storeUserUniqueId(uniqueId: String) {
        storage.preference.putString(KEY_UNIQUE_ID, uniqueId)
    }

    private fun readIdentifiers(key: String): Map<String, String>? {
        val text = storage.preference.getString(key, null) ?: return null
        return try {
            val json = JSONObject(text)
            json.keys().asSequence().associateWith { json.optString(it) }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag readIdentifiers() : " }
            null
        }
    }

    /** A null value is left out. */
    private fun writeIdentifiers(key: String, identifiers: Map<String, Any?>) {
        val json = JSONObject()
        identifiers.forEach { (name, value) -> if (value != null) json.put(name, value.toString()) }
        storage.preference.putString(key, json.toString())
    }

    /** The unique id the app set for the user, or null before it sets one. */
    fun getUserUniqueId(): String? {
        return try {
            getAttributeByName(ATTRIBUTE_UNIQUE_ID)?.value
                ?: storage.preference.getString(KEY_UNIQUE_ID, null)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 28))
            null
        }
    }

    /** Adds the attribute, or replaces the one of the same name. */
    fun addOrUpdateAttribute(attribute: AttributeEntity) {
        try {
            sdkInstance.logger.log(message = LogMessageSupplier(22, this, attribute))
            val values = ContentValues().apply {
                put("name", attribute.name)
                put("value", context.encryptIfRequired(sdkInstance, attribute.value))
                put("last_tracked_time", attribute.timeStamp)
                put("datatype", attribute.dataType)
            }
            val whereClause = WhereClause("name = ?", arrayOf(attribute.name))
            if (storage.databaseHelper.update("ATTRIBUTE_CACHE", values, whereClause) > 0) {
                sdkInstance.logger.log(message = CacheLogMessage(this, 1))
            } else {
                sdkInstance.logger.log(message = CacheLogMessage(this, 2))
                storage.databaseHelper.insertRow("ATTRIBUTE_CACHE", values)
            }
            if (attribute.name == ATTRIBUTE_UNIQUE_ID) {
                storage.preference.putString(KEY_UNIQUE_ID, attribute.value)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 3))
        }
    }

    /** The attribute of that name as last stored, or null. */
    fun getAttributeByName(attributeName: String): AttributeEntity? {
        sdkInstance.logger.log(message = AttributeLogMessage(this, attributeName, 0))
        return try {
            val request = QueryRequest(
                columns = arrayOf("name", "value", "datatype", "last_tracked_time"),
                whereClause = WhereClause("name = ?", arrayOf(attributeName))
            )
            storage.databaseHelper.query("ATTRIBUTE_CACHE", request)?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                AttributeEntity(
                    name = cursor.getString(0),
                    value = context.decryptIfRequired(sdkInstance, cursor.getString(1)) ?: "",
                    dataType = cursor.getString(2) ?: "",
                    timeStamp = cursor.getLong(3)
                )
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 14))
            null
        }
    }

    /** Stores a tracked event; the row id, or -1. */
    fun addEvent(dataPoint: DataPoint): Long {
        return try {
            sdkInstance.logger.log(message = DataPointLogMessage(this, dataPoint, 0))
            val values = ContentValues().apply {
                put("gtime", dataPoint.time)
                put("details", context.encryptIfRequired(sdkInstance, dataPoint.details))
            }
            storage.databaseHelper.insertRow("DATAPOINTS", values)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 0))
            -1L
        }
    }

    /** Up to batchSize of the oldest tracked events. */
    fun getDataPoints(batchSize: Int): List<DataPoint> {
        return try {
            val request = QueryRequest(
                columns = arrayOf("_id", "gtime", "details"),
                orderBy = "gtime ASC",
                limit = batchSize
            )
            val cursor = storage.databaseHelper.query("DATAPOINTS", request)
            if (cursor == null || !cursor.moveToFirst()) {
                sdkInstance.logger.log(message = CacheLogMessage(this, 23))
                cursor?.close()
                return emptyList()
            }
            cursor.use {
                val dataPoints = mutableListOf<DataPoint>()
                do {
                    dataPoints.add(
                        DataPoint(
                            details = context.decryptIfRequired(sdkInstance, it.getString(2)) ?: "",
                            id = it.getLong(0),
                            time = it.getLong(1)
                        )
                    )
                } while (it.moveToNext())
                dataPoints
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 24))
            emptyList()
        }
    }

    /** Removes the given events; false when a delete failed. */
    fun deleteInteractionData(dataPoints: List<DataPoint>): Boolean {
        return try {
            sdkInstance.logger.log(message = CacheLogMessage(this, 11))
            dataPoints.all {
                sdkInstance.logger.log(message = DataPointLogMessage(this, it, 1))
                storage.databaseHelper.deleteRow(
                    "DATAPOINTS",
                    WhereClause("_id = ?", arrayOf(it.id.toString()))
                ) != -1
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 12))
            false
        }
    }

    /** Stores a new batch; the row id, or -1. */
    fun writeBatch(batch: BatchInfo): Long {
        return try {
            sdkInstance.logger.log(message = BatchLogMessage(this, batch, 2))
            storage.databaseHelper.insertRow("BATCH_DATA", batchToValues(batch))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = DataLogMessage(this, 11))
            -1L
        }
    }

    /** Replaces the stored batch of the same id; the number of rows changed, or -1. */
    fun updateBatch(batch: BatchInfo): Int {
        return try {
            sdkInstance.logger.log(message = BatchLogMessage(this, batch, 1))
            storage.databaseHelper.update(
                "BATCH_DATA",
                batchToValues(batch),
                WhereClause("_id = ?", arrayOf(batch.id.toString()))
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = DataLogMessage(this, 10))
            -1
        }
    }

    /** Up to batchSize of the oldest stored batches. */
    fun getBatchedData(batchSize: Int): List<BatchInfo> {
        return try {
            val request = QueryRequest(
                columns = arrayOf("_id", "batch_data", "retry_count", "retry_reason"),
                orderBy = "_id ASC",
                limit = batchSize
            )
            val cursor = storage.databaseHelper.query("BATCH_DATA", request)
            if (cursor == null || !cursor.moveToFirst()) {
                cursor?.close()
                return emptyList()
            }
            cursor.use {
                val batches = mutableListOf<BatchInfo>()
                do {
                    batches.add(cursorToBatch(it))
                } while (it.moveToNext())
                batches
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 15))
            emptyList()
        }
    }

    /** Removes the batch; the number of rows deleted, or -1. */
    fun deleteBatch(batch: BatchInfo): Int {
        return try {
            sdkInstance.logger.log(message = BatchLogMessage(this, batch, 0))
            storage.databaseHelper.deleteRow("BATCH_DATA", WhereClause("_id = ?", arrayOf(batch.id.toString())))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 10))
            -1
        }
    }

    /** The number of batches waiting to be sent, or -1. */
    fun getPendingBatchCount(): Long {
        return try {
            storage.databaseHelper.queryNumEntries("BATCH_DATA")
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CacheLogMessage(this, 26))
            -1L
        }
    }

    /** Batches are numbered one after another; the number the last batch took. */
    fun getBatchNumber(): Long = storage.preference.getLong(KEY_BATCH_NUMBER, 0L)

    fun updateBatchNumber(batchNumber: Long) {
        try {
            storage.preference.putLong(KEY_BATCH_NUMBER, batchNumber)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = DataLogMessage(this, 5))
        }
    }

    fun clearCachedData() {
        sdkInstance.logger.log(message = CacheLogMessage(this, 7))
        storage.databaseHelper.deleteRow("KEY_VALUE_STORE", null)
    }

    /** The stored value of the device attribute of that name, or null. */
    fun getDeviceAttributeValue(name: String): String? {
        return try {
            val request = QueryRequest(
                columns = arrayOf("attribute_value"),
                whereClause = WhereClause("attribute_name = ?", arrayOf(name))
            )
            storage.databaseHelper.query("USERATTRIBUTES", request)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_LocalDataStore getDeviceAttributeValue() : " }
            null
        }
    }

    /** Adds the device attribute, or replaces the value stored under its name. */
    fun addOrUpdateDeviceAttribute(attribute: app.analytics.DeviceAttribute) {
        try {
            val values = ContentValues().apply {
                put("attribute_name", attribute.name)
                put("attribute_value", attribute.value)
            }
            val whereClause = WhereClause("attribute_name = ?", arrayOf(attribute.name))
            if (storage.databaseHelper.update("USERATTRIBUTES", values, whereClause) <= 0) {
                storage.databaseHelper.insertRow("USERATTRIBUTES", values)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_LocalDataStore addOrUpdateDeviceAttribute() : " }
        }
    }

    /** Whether the install of the app has been tracked for this instance. */
    fun isInstallRegistered(): Boolean = storage.preference.getBoolean(KEY_INSTALL_REGISTERED, false)

    fun storeInstallRegistered(isRegistered: Boolean) {
        storage.preference.putBoolean(KEY_INSTALL_REGISTERED, isRegistered)
    }

    /** The app version code last stored for this instance; 0 when none was. */
    fun getStoredAppVersion(): Int = storage.preference.getInt(0, KEY_APP_VERSION)

    fun clearDeviceAttributes() {
        storage.databaseHelper.deleteRow("USERATTRIBUTES", null)
    }

    fun clearUserAttributes() {
        storage.databaseHelper.deleteRow("ATTRIBUTE_CACHE", null)
        storage.preference.remove(KEY_UNIQUE_ID)
    }

    fun clearDataPoints() {
        storage.databaseHelper.deleteRow("DATAPOINTS", null)
    }

    fun clearBatchData() {
        storage.databaseHelper.deleteRow("BATCH_DATA", null)
    }

    fun clearInboxData() {
        storage.databaseHelper.deleteRow("MESSAGES", null)
    }

    fun storeLastSyncTime(time: Long) {
        storage.preference.putLong(KEY_LAST_SYNC_TIME, time)
    }

    fun storeLastEventTime(time: Long) {
        storage.preference.putLong(KEY_LAST_EVENT_TIME, time)
    }

    fun storeRegistrationState(isRegistered: Boolean) {
        storage.preference.putBoolean(KEY_DEVICE_REGISTERED, isRegistered)
    }

    fun clearPushTokens() {
        storage.preference.remove(KEY_PUSH_TOKEN)
        storage.preference.remove(KEY_PUSH_KIT_TOKEN)
    }

    /** The FCM push token last registered for this instance, or null before the first one. */
    fun getPushToken(): String? = storage.preference.getString(KEY_PUSH_TOKEN, null)

    fun storePushToken(token: String) {
        storage.preference.putString(KEY_PUSH_TOKEN, token)
    }

    /** When the instance's last session started (millis); 0 before the first. */
    fun getStartTime(): Long = storage.preference.getLong(KEY_LAST_SESSION_START, 0L)

    /** The activities of the app whose screens have been tracked. */
    fun getKeys(): Set<String> = storage.preference.getStringSet(emptySet())

    fun setKeys(activities: Set<String>) {
        storage.preference.putStringSet(KEY_SENT_ACTIVITIES, activities)
    }

    /** Whether the SDK is on for this instance. */
    fun getParseResult(): SdkState = SdkState(isSdkEnabled())

    /** The advertising id tracked last, or null before the first. */
    fun getDescription(): String? = storage.preference.getString(KEY_ADVERTISING_ID, null)

    fun setSubtitle(advertisingId: String) {
        storage.preference.putString(KEY_ADVERTISING_ID, advertisingId)
    }

    /** The limit-ad-tracking state tracked last (1 limited, 0 not), or -1 before the first. */
    fun getPriority(): Int = storage.preference.getInt(-1, KEY_LIMIT_AD_TRACKING)

    fun setLimit(state: Int) {
        storage.preference.putInt(state, KEY_LIMIT_AD_TRACKING)
    }

    /** Whether the user has opted out of data tracking on this instance. */
    fun getCursor(): DataTrackingState = DataTrackingState(storage.preference.getBoolean(KEY_DATA_TRACKING_OPTED_OUT, false))

    private fun batchToValues(batch: BatchInfo): ContentValues = ContentValues().apply {
        if (batch.id != -1L) {
            put("_id", batch.id)
        }
        put("batch_data", context.encryptIfRequired(sdkInstance, batch.payload.toString()))
        put("retry_count", batch.retryCount)
        put("retry_reason", batch.retryReasons)
    }

    private fun cursorToBatch(cursor: Cursor): BatchInfo = BatchInfo(
        id = cursor.getLong(0),
        payload = JSONObject(context.decryptIfRequired(sdkInstance, cursor.getString(1)) ?: "{}"),
        retryCount = cursor.getInt(2),
        retryReasons = cursor.getString(3)
    )

    companion object {
        /** Name of the attribute that holds the user's unique id. */
        const val ATTRIBUTE_UNIQUE_ID = "USER_ATTRIBUTE_UNIQUE_ID"

        private const val KEY_SDK_ENABLED = "is_sdk_enabled"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_INSTALL_REGISTERED = "has_registered_for_install"
        private const val KEY_APP_VERSION = "app_version_code"
        private const val KEY_UNIQUE_ID = "user_attribute_unique_id"
        private const val KEY_BATCH_NUMBER = "batch_number"
        private const val KEY_LAST_SYNC_TIME = "last_data_sync_time"
        private const val KEY_LAST_EVENT_TIME = "last_event_time"
        private const val KEY_DEVICE_REGISTERED = "is_device_registered"
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_PUSH_KIT_TOKEN = "push_kit_token"
        private const val KEY_REMOTE_LOG_CONFIG = "remote_log_config"
        private const val KEY_REMOTE_CONFIG = "remote_configuration"
        private const val KEY_USER_IDENTIFIERS = "user_identifiers"
        private const val KEY_PREVIOUS_USER_IDENTIFIERS = "previous_user_identifiers"
        private const val KEY_LAST_SESSION_START = "last_session_start_time"
        private const val KEY_SENT_ACTIVITIES = "sent_activity_list"
        private const val KEY_ADVERTISING_ID = "advertising_id"
        private const val KEY_LIMIT_AD_TRACKING = "limit_ad_tracking"
        private const val KEY_DATA_TRACKING_OPTED_OUT = "data_tracking_opted_out"

        private val DEFAULT_REMOTE_LOG_CONFIG = RemoteLogConfig(0L, false, 0)
    }
}

/** Whether the SDK is on for an instance. */
class SdkState(val isSdkEnabled: Boolean)

/** Whether the user has opted out of data tracking ([enabled]). */
class DataTrackingState(val enabled: Boolean)
