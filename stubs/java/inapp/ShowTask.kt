// Stands in for the messaging SDK's nudge and trigger show tasks (in no file): kind picks the show.
package inapp

import android.content.Context
import app.actions.BannerPosition
import app.config2.SdkInstanceContext
import org.json.JSONObject

internal class ShowTask private constructor(
    private val kind: Int,
    private val context: Context,
    private val sdkInstance: SdkInstanceContext,
    private val value: Any
) : Runnable {

    /** The nudge at [position] asked for before the SDK was set up ([kind] 3): asked for again when this runs. */
    constructor(controller: InAppController, context: Context, position: BannerPosition, kind: Int) :
        this(kind, context, controller.sdkInstance, position)

    /** The nudge at [position] ([kind] 1). */
    constructor(kind: Int, context: Context, sdkInstance: SdkInstanceContext, position: BannerPosition) :
        this(kind, context, sdkInstance, position as Any)

    /** The campaigns triggered, by campaign id, each with its trigger ([kind] 0). */
    constructor(kind: Int, context: Context, sdkInstance: SdkInstanceContext, triggers: LinkedHashMap<String, JSONObject>) :
        this(kind, context, sdkInstance, triggers as Any)

    override fun run() {
        val controller = InstanceRegistry.getStateManager(sdkInstance)
        when (kind) {
            0 -> {
                val campaignId = (value as Map<*, *>).keys.firstOrNull() as String? ?: return
                controller.showCampaign(context, campaignId)
            }
            1 -> {
                val now = System.currentTimeMillis()
                val nudge = InstanceRegistry.getInAppController(sdkInstance).campaigns.firstOrNull {
                    it.campaignMeta.position == value && it.campaignMeta.expiryTime * 1000 > now
                } ?: return
                controller.showCampaign(context, nudge.campaignMeta.campaignId)
            }
            else -> controller.showNudge(context, value as BannerPosition)
        }
    }
}
