package analytics.reports

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import app.entity.BatchInfo
import app.network.SyncResponse
import java.util.UUID

/**
 * Sends an instance's tracked data to the SDK's server: [refresh] puts the stored events into
 * batches, [sync] sends the stored batches, oldest first, and removes each one the server took.
 */
class SyncJob(val sdkInstance: SdkInstanceContext) {

    val tag = "Core_ReportsHandler"

    /** How often a batch may fail to be sent before it is dropped. */
    val maxReportAddBatchRetry = 3

    /** Puts the stored events into batches (see [EventBatchCreator.createAndSaveBatches]). */
    fun refresh(context: Context, shouldCreateBatchWithEmptyDataPoint: Boolean) {
        try {
            sdkInstance.logger.log(message = HandlerLog(this, 3))
            EventBatchCreator(sdkInstance).createAndSaveBatches(context, shouldCreateBatchWithEmptyDataPoint)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = HandlerLog(this, 4))
        }
    }

    /**
     * Sends every stored batch. Stops at the first batch the server doesn't take and returns false;
     * true once nothing is left to send. With shouldAuthenticateRequest and device authorization on,
     * the batches go with a token of the device.
     */
    fun sync(context: Context, triggerPoint: IdentityEvent, shouldAuthenticateRequest: Boolean): Boolean {
        try {
            val sessionHandler = PushHelper.getSessionHandler(context, sdkInstance)
            val repository = sessionHandler.localRepository
            if (!repository.isSdkEnabled()) {
                return false
            }
            val token = if (shouldAuthenticateRequest &&
                sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled
            ) {
                sessionHandler.remoteRepository.authorizeDevice(repository.getDeviceId())
            } else {
                null
            }
            while (true) {
                val batches = repository.getBatchedData(BATCHES_PER_READ)
                if (batches.isEmpty()) {
                    sdkInstance.logger.log(message = HandlerLog(this, 10))
                    return true
                }
                for (batch in batches) {
                    sdkInstance.logger.log(message = RetryCountLog(this, batch, 1))
                    val requestId = batch.payload.optJSONObject("meta")?.optString("bid")
                        ?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
                    val response = sessionHandler.syncReports(requestId, batch.payload, token)
                    sdkInstance.logger.log(message = SyncFailLog(this, response, 1))
                    if (!response.isSuccess) {
                        onSyncDataFail(context, batch, response, triggerPoint)
                        return false
                    }
                    if (repository.deleteBatch(batch) == -1) {
                        return false
                    }
                    repository.storeLastSyncTime(System.currentTimeMillis())
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = HandlerLog(this, 11))
            return false
        }
    }

    /**
     * Counts the failure against the batch, with its status code and trigger point as the reason;
     * a batch that failed [maxReportAddBatchRetry] times is dropped.
     */
    private fun onSyncDataFail(context: Context, batch: BatchInfo, response: SyncResponse, triggerPoint: IdentityEvent) {
        sdkInstance.logger.log(message = SyncFailLog(this, response, 0))
        val repository = PushHelper.getSessionHandler(context, sdkInstance).localRepository
        val retryCount = batch.retryCount + 1
        if (retryCount >= maxReportAddBatchRetry) {
            sdkInstance.logger.log(message = HandlerLog(this, 8))
            repository.deleteBatch(batch)
        } else {
            val reason = "${response.statusCode}:${triggerPoint.name}"
            val updated = batch.copy(
                retryCount = retryCount,
                retryReasons = if (batch.retryReasons.isNullOrEmpty()) reason else "${batch.retryReasons},$reason"
            )
            sdkInstance.logger.log(message = RetryCountLog(this, updated, 0))
            repository.updateBatch(updated)
        }
        sdkInstance.logger.log(message = HandlerLog(this, 9))
    }

    private companion object {
        const val BATCHES_PER_READ = 10
    }
}
