/*
 * Builds the text of the campaign handler's log lines on demand. An instance is handed to a logger
 * as its message function, and the string is only made when invoke() is called. The numeric
 * messageId picks the text. Ids 13, 21 and 23 read handler.module at that moment, so they show the
 * module the handler holds when the line is actually written.
 */
package trigger.evaluator

/**
 * Implements () -> String so it can stand wherever the logger takes a message lambda;
 * TriggerEvaluatorHelper.initialise passes one with id 0.
 */
internal class CampaignHandlerLogMessage(val handler: CampaignHandler, private val messageId: Int) :
    () -> String {
    /**
     * Matches messageId exactly against 0 to 28. Any other id, negative or above 28, lands in the
     * else branch and yields the processEventForPrimaryCondition() failure text, so an id without
     * its own branch never throws but is reported as that failure.
     */
    override operator fun invoke(): String =
        when (messageId) {
            // Ids 0, 3, 12, 15, 17, 18, 24 and 25 give only the method prefix ending in ": ", with
            // nothing after it.
            0 ->
                "TriggerEvaluator_2.0.0_CampaignHandler deleteAllCampaignPaths() : "
            1 ->
                "TriggerEvaluator_2.0.0_CampaignHandler deleteAllCampaignPaths() : deleting campaigns & cancelling th scheduled job"
            2 ->
                "TriggerEvaluator_2.0.0_CampaignHandler deleteAllCampaignPaths() : campaigns deleted"
            3 ->
                "TriggerEvaluator_2.0.0_CampaignHandler deleteAllCampaignPaths() : "
            4 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : success"
            5 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : campaign expired"
            6 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : path expired"
            7 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : path not completed"
            8 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateHasNotExecutedCampaign() : processing campaign"
            9 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateHasNotExecutedCampaign() : evaluation success"
            10 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateHasNotExecutedCampaign() : evaluation completed"
            11 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateHasNotExecutedCampaign() : campaign path not available, adding to pending list"
            12 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluateHasNotExecutedCampaign() : "
            // Uses the module's string form, so id 13 for a handler created with a given module
            // prints that module after the colon.
            13 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluatePendingEventsAndCampaigns() : ${handler.module}"
            14 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluatePendingEventsAndCampaigns() : pending events and campaign evaluation completed"
            15 ->
                "TriggerEvaluator_2.0.0_CampaignHandler evaluatePendingEventsAndCampaigns() : "
            16 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : path not ready for evaluation, adding event to pending list"
            17 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : "
            18 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onPrimaryNodeMatched() : "
            19 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onPrimaryNodeMatched() : path contain hasNot executed event"
            20 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onPrimaryNodeMatched() : primary node reset completed"
            21 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onSdkInitialised() : ${handler.module}"
            22 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onSdkInitialised() : secondary path expired"
            // Id 23 embeds the module mid-sentence, unlike 13 and 21, which end with it.
            23 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onSdkInitialised() : initialisation setup for ${handler.module} completed"
            24 ->
                "TriggerEvaluator_2.0.0_CampaignHandler onSdkInitialised() : "
            25 ->
                "TriggerEvaluator_2.0.0_CampaignHandler processEventForPrimaryCondition() : "
            26 ->
                "TriggerEvaluator_2.0.0_CampaignHandler processEventForPrimaryCondition() : processing primary campaigns "
            27 ->
                "TriggerEvaluator_2.0.0_CampaignHandler processEventForPrimaryCondition() : node marked"
            28 ->
                "TriggerEvaluator_2.0.0_CampaignHandler processEventForPrimaryCondition() : campaign evaluation success"
            else ->
                "TriggerEvaluator_2.0.0_CampaignHandler processEventForPrimaryCondition() : campaign evaluation failed"
        }
}
