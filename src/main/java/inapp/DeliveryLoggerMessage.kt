/*
 * Supplies the delivery logger's fixed log texts as a String producer, so a text is produced only
 * when it is invoked.
 */
package inapp

internal class DeliveryLoggerMessage(
    private val sdkInstance: DeliveryLogger,
    private val kind: Int,
) : () -> String {
    // The message is picked by kind.
    override fun invoke(): String {
        // Kinds 0 to 6 each map to one message; any other kind, such as 7 or -1, gives the bare
        // writeStatsToStorage() prefix.
        return when (kind) {
            0 -> "InApp_9.1.0_DeliveryLogger bulkLogging() : stats logging is not enabled."
            1 -> "InApp_9.1.0_DeliveryLogger logEvaluationStageFailures() : logging evaluation stage failures"
            2 -> "InApp_9.1.0_DeliveryLogger logEvaluationStageFailures() : campaignContext can't be null"
            3 -> "InApp_9.1.0_DeliveryLogger logEvaluationStageFailures() : reason can't be null"
            4 -> "InApp_9.1.0_DeliveryLogger uploadStats() : "
            5 -> "InApp_9.1.0_DeliveryLogger writeStatsToStorage() : Stats upload is disabled, will not store stats."
            6 -> "InApp_9.1.0_DeliveryLogger writeStatsToStorage() : Not stats to store"
            else -> "InApp_9.1.0_DeliveryLogger writeStatsToStorage() : "
        }
    }
}
