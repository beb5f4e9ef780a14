// Stands in for the messaging SDK's handling of a push shown in an activity (its push-base module
// is in no file). Nothing in the build shows a push in an activity, so it only logs.
package helper

import android.app.Activity
import android.os.Bundle
import app.config2.SdkInstanceContext

class ActivityPayloadHandler(private val sdkInstance: SdkInstanceContext, private val kind: Int) {
    fun onPushShown(activity: Activity, payload: Bundle?) {
        sdkInstance.logger.log { "PushBase_9.1.0_ActivityHandler onPushShown() : ${payload?.getString("gcm_campaign_id")}" }
    }
}
