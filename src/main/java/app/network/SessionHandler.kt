package app.network

import android.content.Context
import app.config2.SdkInstanceContext
import analytics.reports.EventBatchCreator
import app.entity.AttributeEntity
import app.session.LocalDataStore
import core.internal.LogMessageSupplier
import logmodel.RemoteLog
import org.json.JSONObject

/**
 * The data of one SDK instance: what it keeps on the device ([localRepository]) and what it
 * exchanges with the SDK's server ([remoteRepository]).
 */
class SessionHandler(
    val context: Context,
    val sdkInstance: SdkInstanceContext,
    val localRepository: LocalDataStore = LocalDataStore(context, sdkInstance),
    val remoteRepository: RemoteRepository = RemoteRepository(sdkInstance)
) {

    val tag = "Core_CoreRepository"

    /** Makes uid the unique id of the current user. */
    fun updateUid(uid: String) {
        localRepository.storeUserUniqueId(uid)
    }

    /** Marks the install of the app as tracked, so it is not tracked again. */
    fun markInstallRegistered() {
        localRepository.storeInstallRegistered(true)
    }

    fun addAttribute(attribute: AttributeEntity) {
        localRepository.addOrUpdateAttribute(attribute)
    }

    /** Sends one batch of tracked data to the server, with the device's token when one is given. */
    fun syncReports(requestId: String, batch: JSONObject, token: String? = null): SyncResponse {
        sdkInstance.logger.log(message = LogMessageSupplier(21, this, requestId))
        return remoteRepository.syncReports(requestId, batch, token)
    }

    /**
     * Uploads a batch of the instance's log lines for the SDK's remote log; throws when the server
     * doesn't take it.
     */
    fun sendBatch(logs: List<RemoteLog>) {
        val response = remoteRepository.sendLogs(logs, EventBatchCreator(sdkInstance).queryParams(context))
        if (!response.isSuccess) {
            throw IllegalStateException("Remote logs not sent: $response")
        }
    }

    /**
     * Asks the server for a new authorization token of the device. With a token, onSuccess gets
     * it and it is returned; without one, onFailure runs and null is returned.
     */
    fun requestToken(onFailure: () -> Any?, onSuccess: (String) -> Any?): String? {
        val token = remoteRepository.authorizeDevice(localRepository.getDeviceId())
        if (token == null) {
            onFailure()
            return null
        }
        onSuccess(token)
        return token
    }

    fun clearCachedData() = localRepository.clearCachedData()

    fun clearDeviceAttributes() = localRepository.clearDeviceAttributes()

    fun clearUserAttributes() = localRepository.clearUserAttributes()

    fun clearDataPoints() = localRepository.clearDataPoints()

    fun clearBatchData() = localRepository.clearBatchData()

    fun clearInboxData() = localRepository.clearInboxData()

    fun clearPushTokens() = localRepository.clearPushTokens()

    fun storeLastSyncTime(time: Long) = localRepository.storeLastSyncTime(time)

    fun storeLastEventTime(time: Long) = localRepository.storeLastEventTime(time)

    fun storeRegistrationState(isRegistered: Boolean) = localRepository.storeRegistrationState(isRegistered)

    /** Stores the advertising id tracked last. */
    fun setSubtitle(advertisingId: String) = localRepository.setSubtitle(advertisingId)

    /** Stores the limit-ad-tracking state tracked last. */
    fun setLimit(state: Int) = localRepository.setLimit(state)
}
