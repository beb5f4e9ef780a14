/*
 * Builds a log message on demand, with kind choosing among three templates.
 */
package app.diagnostics

class CampaignLogSupplier(
    val campaignId: String,
    val reason: String,
    val kind: Int
) : Function0<String> {
    /**
     * Kinds 0 and 1 have their own templates, and every other value uses the last one.
     */
    override fun invoke(): String = when (kind) {
        0 -> "Core_DatabaseUtils isFieldExists() : TableName: $campaignId, Field Name: $reason"
        1 -> "InApp_9.1.0_NortaVanEventHelper trackDeliveryFunnelError(): Track Delivery Funnel Event for CampaignId:$campaignId ,Reason: $reason"
        else -> "PushBase_9.1.0_Utils getNotificationTagFromCampaignId() : Campaign Id: $campaignId, Notification Tag : $reason"
    }
}
