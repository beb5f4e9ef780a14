// Stands in for a log of the messaging SDK's in-app controller (in no file).
package idmessages

class CampaignIdLogMessage(private val campaignId: String, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        18 -> "InApp_9.1.0_InAppController onInAppShown() : tracking test in-app shown for $campaignId"
        else -> "InApp_9.1.0_InAppController : $campaignId"
    }
}
