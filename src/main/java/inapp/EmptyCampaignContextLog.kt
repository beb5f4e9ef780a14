/*
 * Supplies a fixed log message, built on invoke, for an empty campaign context.
 */
package inapp

object EmptyCampaignContextLog : Function0<String> {
    override fun invoke(): String = "InApp_9.1.0_Utils isCampaignValidInContext() : campaign context is empty"
}
