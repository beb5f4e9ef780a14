// Stands in for the messaging SDK's processor of the events that triggered in-app campaigns (not in the tree); what
// it passes them on to is in no file, so it only logs them. Only what the in-app classes in the build call.
package events

import android.content.Context
import app.config2.Event
import app.config2.SdkInstanceContext

internal object TriggeredEventProcessor {

    /** Takes the events that triggered the campaigns about to show (campaign id to event). */
    fun process(context: Context, sdkInstance: SdkInstanceContext, triggers: Map<String, Event>) {
        sdkInstance.logger.log { "InApp_9.1.0_TriggeredEventProcessor process() : $triggers" }
    }
}
