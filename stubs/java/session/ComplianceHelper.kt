// Stands in for the messaging SDK's compliance helper (its core module is in no file), which
// PushPayloadHandler.updateComplianceStatus runs on the instance's task thread.
package session

import analytics.reports.IdentityEvent
import analytics.reports.ReportsManager
import android.content.Context
import app.analytics.PushHelper
import app.config2.PrivacyRegulation
import app.config2.SdkInstanceContext

class ComplianceHelper(val sdkInstance: SdkInstanceContext, private val kind: Int) {

    /** Sends the instance's data tracked so far under the opt-out settings in place now. */
    fun loadNewData(context: Context) {
        sdkInstance.logger.log { "Core_ComplianceHelper loadNewData() : " }
        ReportsManager.batchAndSyncDataAsync(context, IdentityEvent.EVENT_TRIGGERED_DATA_FLUSH, sdkInstance)
    }

    /** Deletes what the instance keeps of the user: attributes, tracked events, batches and inbox. */
    fun deleteUserData(context: Context, regulation: PrivacyRegulation) {
        sdkInstance.logger.log { "Core_ComplianceHelper deleteUserData() : $regulation" }
        val sessionHandler = PushHelper.getSessionHandler(context, sdkInstance)
        sessionHandler.clearUserAttributes()
        sessionHandler.clearDataPoints()
        sessionHandler.clearBatchData()
        sessionHandler.clearInboxData()
    }
}
