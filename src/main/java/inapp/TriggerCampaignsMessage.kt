/*
 * Builds lazy log texts that list a set of trigger campaign ids, using the set's own toString.
 */
package inapp

internal class TriggerCampaignsMessage(
    private val sdkInstance: CampaignManager,
    private val triggerCampaignIds: Set<String>,
    private val kind: Int,
) : () -> String {
    // The message is picked by kind.
    override fun invoke(): String {
        // Kind 0 names the plain id lookup; any other kind names the sorted-order lookup.
        return when (kind) {
            0 -> "InApp_9.1.0_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : $triggerCampaignIds"
            else -> "InApp_9.1.0_TriggeredInAppHandler getTriggerCampaignsForCampaignIdsInSortedOrder() : $triggerCampaignIds"
        }
    }
}
