// Stands in for the messaging SDK's test in-app event helper (in no file): the events of a running test in-app session
// go to the instance's test event router.
package testevents

import app.actions.BannerPosition
import app.config2.SdkInstanceContext
import app.nortavan.NortaVanEventTrackingData
import inapp.InstanceRegistry
import inapp.PositionLogMessage
import inapp.ViewUtils

object InAppAnalyticsHelper {

    /** Routes [data] while a test in-app session runs. */
    fun trackTestEvent(sdkInstance: SdkInstanceContext, data: NortaVanEventTrackingData) {
        if (InstanceRegistry.getInAppController(sdkInstance).testCampaign == null) return
        InstanceRegistry.getMessageRouter(sdkInstance).routeMessage(data)
    }

    /** Routes the request for a nudge at [position] while a test in-app session runs. */
    fun trackNudgeTrigger(sdkInstance: SdkInstanceContext, position: BannerPosition) {
        sdkInstance.logger.log(message = PositionLogMessage(position, 4))
        trackTestEvent(sdkInstance, NortaVanEventTrackingData("SHOW_NUDGE_TRIGGERED", ViewUtils.getCurrentState(sdkInstance)))
    }
}
