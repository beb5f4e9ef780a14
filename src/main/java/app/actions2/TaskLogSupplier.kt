/*
 * Produces a log prefix that carries the API manager's tag and a method name chosen by an integer
 * type, so one class serves several task methods. Type 5 is the only case that adds descriptive
 * text after the method name. The string is built on each invoke call.
 */
package app.actions2

import app.service.ApiManager

/**
 * Picks a log prefix by type; any value outside 0 to 5 falls back to the uploadNortaVanEvents
 * prefix.
 */
internal class TaskLogSupplier(
    private val sdkInstance: ApiManager,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String = buildMessage()

    /**
     * Types 0 to 4 each map to a distinct fetch or upload method name.
     */
    private fun buildMessage(): String = when (type) {
        0 -> {
            "${sdkInstance.tag} fetchCampaignMeta() : "
        }
        1 -> {
            "${sdkInstance.tag} fetchCampaignPayload() : "
        }
        2 -> {
            "${sdkInstance.tag} fetchCampaignsPayload() : "
        }
        3 -> {
            "${sdkInstance.tag} fetchTestCampaign() : "
        }
        4 -> {
            "${sdkInstance.tag} uploadStats() : "
        }
        5 -> {
            "${sdkInstance.tag} uploadNortaVanEvents(): Uploading Test InApp Events"
        }
        else -> {
            "${sdkInstance.tag} uploadNortaVanEvents() : "
        }
    }
}
