package analytics.reports

import android.content.Context
import android.os.Build
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import app.entity.BatchInfo
import app.entity.DataPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * Moves an instance's tracked events into batches: each batch is the request body that sends up to
 * one batch size of events, with the meta data the server needs, and is stored until it is sent.
 */
class EventBatchCreator(private val sdkInstance: SdkInstanceContext) {

    val tag = "Core_BatchHelper"

    /**
     * Batches every stored event, oldest first; each event goes into exactly one batch and is
     * removed once its batch is stored. With no events and shouldCreateBatchWithEmptyDataPoint, one
     * batch without events is stored, which carries the device's details to the server.
     */
    fun createAndSaveBatches(context: Context, shouldCreateBatchWithEmptyDataPoint: Boolean) {
        try {
            val repository = PushHelper.getSessionHandler(context, sdkInstance).localRepository
            val batchSize = sdkInstance.config.core.eventBatchSize.takeIf { it > 0 } ?: DEFAULT_BATCH_SIZE
            var dataPoints = repository.getDataPoints(batchSize)
            if (dataPoints.isEmpty()) {
                if (!shouldCreateBatchWithEmptyDataPoint) {
                    sdkInstance.logger.log(message = ReportsBatchLogMessage(this, 3))
                    return
                }
                sdkInstance.logger.log(message = ReportsBatchLogMessage(this, 4))
            } else {
                sdkInstance.logger.log(message = ReportsBatchLogMessage(this, 2))
            }
            do {
                val batchNumber = repository.getBatchNumber() + 1
                sdkInstance.logger.log(message = ReportsBatchNumberLog(this, batchNumber, 0))
                val batch = BatchInfo(-1L, batchToJson(context, dataPoints, batchNumber))
                if (repository.writeBatch(batch) == -1L) {
                    sdkInstance.logger.log(1, message = ReportsBatchLogMessage(this, 8))
                    return
                }
                sdkInstance.logger.log(message = ReportsBatchNumberLog(this, batchNumber, 1))
                repository.updateBatchNumber(batchNumber)
                if (dataPoints.isNotEmpty() && !repository.deleteInteractionData(dataPoints)) {
                    sdkInstance.logger.log(1, message = ReportsBatchLogMessage(this, 9))
                    return
                }
                // A short read means the table is empty now.
                val isLastBatch = dataPoints.size < batchSize
                dataPoints = if (isLastBatch) emptyList() else repository.getDataPoints(batchSize)
            } while (dataPoints.isNotEmpty())
            sdkInstance.logger.log(message = ReportsBatchLogMessage(this, 5))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = ReportsBatchLogMessage(this, 6))
        }
    }

    /**
     * The request body of a batch: the events ("viewsInfo"), the batch's meta data ("meta") and the
     * app's and device's details ("query_params"). Event details that are not JSON are sent as
     * text.
     */
    @Throws(JSONException::class)
    fun batchToJson(context: Context, dataPoints: List<DataPoint>, batchNumber: Long): JSONObject {
        sdkInstance.logger.log(message = ReportsBatchLogMessage(this, 1))
        val events = JSONArray()
        for (dataPoint in dataPoints) {
            events.put(
                try {
                    JSONObject(dataPoint.details)
                } catch (e: JSONException) {
                    dataPoint.details
                }
            )
        }
        return JSONObject()
            .put("viewsInfo", events)
            .put("meta", metaJson(batchNumber))
            .put("query_params", queryParams(context))
    }

    private fun metaJson(batchNumber: Long): JSONObject {
        sdkInstance.logger.log(message = ReportsBatchLogMessage(this, 14))
        return JSONObject()
            .put("bid", UUID.randomUUID().toString())
            .put("batch_number", batchNumber)
            .put("request_time", System.currentTimeMillis())
    }

    /** The app's and device's details that the instance's requests carry. */
    internal fun queryParams(context: Context): JSONObject {
        val repository = PushHelper.getSessionHandler(context, sdkInstance).localRepository
        val params = JSONObject()
            .put("app_id", sdkInstance.instanceMeta.appId)
            .put("device_id", repository.getDeviceId())
            .put("os", "ANDROID")
            .put("os_version", Build.VERSION.SDK_INT)
            .put("model", Build.MODEL)
            .put("app_package", context.packageName)
        repository.getUserUniqueId()?.let { params.put("unique_id", it) }
        return params
    }

    private companion object {
        const val DEFAULT_BATCH_SIZE = 30
    }
}
