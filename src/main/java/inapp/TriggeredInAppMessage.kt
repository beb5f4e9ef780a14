/*
 * Supplies the triggered in-app handler's log texts as one lazy String producer, keyed by an
 * integer kind so that a single class covers every message.
 */
package inapp

internal class TriggerLogMessage(
    private val sdkInstance: CampaignManager,
    private val kind: Int,
) : () -> String {
    // The message is picked by kind.
    override fun invoke(): String {
        // Kinds 0 to 19 map to fixed texts; any other value, such as 20 or -1, falls to the
        // showTriggeredInAppIfPossible() prefix.
        return when (kind) {
            // Kinds 0 and 1 yield identical text, so the output cannot tell them apart.
            0 -> "InApp_9.1.0_TriggeredInAppHandler deleteData() : "
            1 -> "InApp_9.1.0_TriggeredInAppHandler deleteData() : "
            2 -> "InApp_9.1.0_TriggeredInAppHandler onAppOpen() : "
            3 -> "InApp_9.1.0_TriggeredInAppHandler onAppOpen() : will try to process sdk initialisation"
            4 -> "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationFailed() : stats logging not required"
            5 -> "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationFailed() : "
            // Kinds 6 to 9 cover a successful evaluation; 6 to 8 each name a specific outcome, and
            // 9 is a bare prefix.
            6 -> "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationSuccess() : Module not enabled, not processing further"
            7 -> "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationSuccess() : User not on app, logging failure."
            8 -> "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationSuccess() : InApp meta not synced, adding campaigns to pending list"
            9 -> "InApp_9.1.0_TriggeredInAppHandler onCampaignEvaluationSuccess() : "
            // Kinds 10 and 11 give the same text, as do 17 and 19.
            10 -> "InApp_9.1.0_TriggeredInAppHandler onMetaSyncCompleted() : "
            11 -> "InApp_9.1.0_TriggeredInAppHandler onMetaSyncCompleted() : "
            // Kinds 12 to 16 cover SDK initialisation; 13, 14 and 15 name its outcomes.
            12 -> "InApp_9.1.0_TriggeredInAppHandler onSdkInitialised() : "
            13 -> "InApp_9.1.0_TriggeredInAppHandler onSdkInitialised() : SDK initialisation already processed"
            14 -> "InApp_9.1.0_TriggeredInAppHandler onSdkInitialised() : module not enabled"
            15 -> "InApp_9.1.0_TriggeredInAppHandler onSdkInitialised() : processing SDK initialisation"
            16 -> "InApp_9.1.0_TriggeredInAppHandler onSdkInitialised() : "
            17 -> "InApp_9.1.0_TriggeredInAppHandler processPendingCampaignsIfAny() : "
            18 -> "InApp_9.1.0_TriggeredInAppHandler processPendingCampaignsIfAny() : will process all pending campaign"
            19 -> "InApp_9.1.0_TriggeredInAppHandler processPendingCampaignsIfAny() : "
            else -> "InApp_9.1.0_TriggeredInAppHandler showTriggeredInAppIfPossible() : "
        }
    }
}
