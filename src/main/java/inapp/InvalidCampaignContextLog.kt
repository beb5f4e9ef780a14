/*
 * Supplies a fixed log message, built on invoke, for an invalid campaign context.
 */
package inapp

object InvalidCampaignContextLog : Function0<String> {
    override fun invoke(): String = "InApp_9.1.0_Utils isCampaignValidInContext() : invalid campaign context"
}
