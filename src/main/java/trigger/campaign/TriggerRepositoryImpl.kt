/*
 * Stores and reads triggered-campaign path rows in the local TRIGGERED_CAMPAIGN_PATHS table
 * through the shared storage database helper. Lookups, updates and deletes pick rows either by
 * campaign_id or by the module's text form. Row-to-entity and row-to-JSON conversion is left to a
 * TriggerCampaignMarshaller. Each method catches every Throwable, logs it and falls back to a
 * neutral result (false, null, an empty list or no change), so callers never see a storage
 * failure. Methods that open a cursor close it in a finally block.
 */
package trigger.campaign

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.campaign.columns.CampaignColumns
import app.campaign.trigger.TriggerCampaignEntity
import app.config2.SdkInstanceContext
import app.diagnostics.WhereClause
import app.core.storage.AppStorage
import app.diagnostics.QueryRequest
import org.json.JSONObject
import models.CampaignModule

internal class TriggerRepositoryImpl(
    context: Context, 
    private val storage: AppStorage,
    private val sdkInstance: SdkInstanceContext
) : TriggerRepository {

    /**
     * Shared by every method for turning cursor rows into entities or JSON, and entities into
     * ContentValues.
     */
    private val mapper = TriggerCampaignMarshaller()

    /**
     * The Recycle lint check is silenced because each cursor opened here is closed in the finally
     * block rather than right where it is opened.
     */
    @SuppressLint("Recycle")
    override fun hasCampaignPath(campaignId: String): Boolean {
        sdkInstance.logger.log {
            "TriggerEvaluator_2.0.0_LocalRepositoryImpl isCampaignPathExist() : $campaignId"
        }
        var cursor: Cursor? = null
        try {
            val tableName = "TRIGGERED_CAMPAIGN_PATHS"
            val query = QueryRequest(
                CampaignColumns.columns,
                WhereClause(
                    "campaign_id = ? ",
                    arrayOf(campaignId)
                )
            )
            // Any matching row is enough. Two rows for "c1" still give true, because only
            // moveToFirst is checked.
            cursor = storage.databaseHelper.query(tableName, query)
            if (cursor != null && cursor.moveToFirst()) {
                sdkInstance.logger.log {
                    "TriggerEvaluator_2.0.0_LocalRepositoryImpl isCampaignPathExist() : path for $campaignId exists"
                }
                // The finally block still closes the cursor before this value is returned.
                return true
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl isCampaignPathExist() : " }
        } finally {
            // Reached on success, on an early return and on an exception alike. A null cursor is
            // skipped.
            cursor?.close()
        }
        // Reached both when no row matched and after a caught exception, so a query error is
        // reported as "not exists" and returns false.
        sdkInstance.logger.log {
            "TriggerEvaluator_2.0.0_LocalRepositoryImpl isCampaignPathExist() : path for $campaignId not exists"
        }
        return false
    }

    override fun updateExpiryTime(campaignId: String, expiryTime: Long) {
        try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_LocalRepositoryImpl updateExpiryTimeForCampaign() : $campaignId, $expiryTime"
            }
            val contentValues = ContentValues()
            // Only the expiry column goes into the update. Every other column in the matched rows
            // keeps its value.
            contentValues.put("campaign_expiry_time", expiryTime)
            storage.databaseHelper.update(
                "TRIGGERED_CAMPAIGN_PATHS",
                contentValues, WhereClause(
                    "campaign_id = ?",
                    arrayOf(campaignId)
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl updateExpiryTimeForCampaign() : " }
        }
    }

    @SuppressLint("Recycle")
    override fun getCampaignPath(module: CampaignModule, campaignId: String): JSONObject? {
        var cursor: Cursor? = null
        // Stays null when the mapper finds no JSON, or when parsing throws and the catch swallows
        // the error.
        var pathObj: JSONObject? = null
        try {
            val tableName = "TRIGGERED_CAMPAIGN_PATHS"
            val columns = arrayOf("trigger_campaign_path")
            val query = QueryRequest(
                columns,
                WhereClause(
                    "campaign_id = ?",
                    arrayOf(campaignId)
                )
            )
            cursor = storage.databaseHelper.query(tableName, query)
            // The mapper reads the single trigger_campaign_path column selected above. A null
            // result means there is no path to parse.
            val json: String? = mapper.fromCursorToJson(cursor)
            if (json != null)
                // Malformed stored text makes JSONObject throw a JSONException, which the catch
                // below turns into a null return.
                pathObj = JSONObject(json)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl getCampaignPath() : " }
        } finally {
            cursor?.close()
        }
        return pathObj
    }

    @SuppressLint("Recycle")
    override fun getCampaignsForModule(module: CampaignModule): List<TriggerCampaignEntity> {
        sdkInstance.logger.log {
            "TriggerEvaluator_2.0.0_LocalRepositoryImpl getActiveCampaignsForModule() : $module"
        }
        var cursor: Cursor? = null
        try {
            // The filter compares against module.toString(), so rows match only if they were
            // stored with that same text for the module.
            val whereClause = WhereClause(
                "module = ? ",
                arrayOf(module.toString())
            )
            val query = QueryRequest(
                CampaignColumns.columns,
                whereClause
            )
            cursor = storage.databaseHelper.query("TRIGGERED_CAMPAIGN_PATHS", query)
            // The mapper must finish reading the cursor before this returns, because the finally
            // block closes it right after.
            return mapper.fromCursor(cursor)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl getActiveCampaignsForModule() : " }
        } finally {
            cursor?.close()
        }
        // Reached only when the query or the mapping threw.
        return emptyList()
    }

    @SuppressLint("Recycle")
    override fun getAllCampaignIdsForModule(module: CampaignModule): List<String> {
        var cursor: Cursor? = null
        // The try is used as an expression, so the result is the list built in the try or the
        // empty list from the catch. The finally block only closes the cursor and does not change
        // the value.
        return try {
            // List to store all campaign_ids for the specified module
            val campaignIds = mutableListOf<String>()

            val campaignId = "campaign_id"
            val tableName = "TRIGGERED_CAMPAIGN_PATHS"
            val whereClause = WhereClause(
                "module = ? ",
                arrayOf(module.toString())
            )
            val query = QueryRequest(
                arrayOf(campaignId),
                whereClause
            )
            cursor = storage.databaseHelper.query(tableName, query)
            // A null or empty cursor skips the loop and leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Index 0 is safe because the projection holds only campaign_id. Rows "c1" and
                    // "c2" give ["c1", "c2"].
                    val campaignIdValue = cursor.getString(0)
                    campaignIds.add(campaignIdValue)
                } while (cursor.moveToNext())
            }
            campaignIds
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl getAllCampaignIdsForModule() : " }
            emptyList()
        } finally {
            cursor?.close()
        }
    }

    override fun updateCampaign(campaign: TriggerCampaignEntity) {
        try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_LocalRepositoryImpl updateCampaignForModule() : $campaign"
            }
            // All columns produced by the mapper are written over the row or rows whose
            // campaign_id equals the entity's id.
            val contentValues = mapper.toContentValues(campaign)
            storage.databaseHelper.update(
                "TRIGGERED_CAMPAIGN_PATHS",
                contentValues,
                WhereClause(
                    "campaign_id = ?",
                    arrayOf(campaign.campaignId)
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl updateCampaignForModule() : " }
        }
    }

    override fun saveCampaign(campaign: TriggerCampaignEntity) {
        try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_LocalRepositoryImpl saveCampaignForModule() : $campaign"
            }
            val contentValues = mapper.toContentValues(campaign)
            // The row is inserted as the mapper builds it. Whether a duplicate campaign_id is
            // rejected depends on the database helper and the table schema.
            storage.databaseHelper.insertRow("TRIGGERED_CAMPAIGN_PATHS", contentValues)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl saveCampaignForModule() : " }
        }
    }

    override fun deleteCampaign(campaignId: String) {
        try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_LocalRepositoryImpl deleteCampaign() : $campaignId"
            }
            // Removes every row whose campaign_id matches. An id with no rows leaves the table
            // unchanged.
            storage.databaseHelper.deleteRow(
                "TRIGGERED_CAMPAIGN_PATHS",
                WhereClause(
                    "campaign_id = ?",
                    arrayOf(campaignId)
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl deleteCampaign() : " }
        }
    }

    override fun deleteAllCampaignsForModule(module: CampaignModule) {
        try {
            sdkInstance.logger.log {
                "TriggerEvaluator_2.0.0_LocalRepositoryImpl deleteAllCampaignsForModule() : $module"
            }
            // Clears the rows for the whole module in one delete, using the same module.toString()
            // key as the module lookups.
            storage.databaseHelper.deleteRow(
                "TRIGGERED_CAMPAIGN_PATHS",
                WhereClause(
                    "module = ? ",
                    arrayOf(module.toString())
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1, e
            ) { "TriggerEvaluator_2.0.0_LocalRepositoryImpl deleteAllCampaignsForModule() : " }
        }
    }
}
