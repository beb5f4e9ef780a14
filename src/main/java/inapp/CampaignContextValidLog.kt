/*
 * Supplies a fixed log message saying the campaign context is valid.
 */
package inapp

object CampaignContextValidLog : Function0<String> {
  override fun invoke(): String {
    return "InApp_9.1.0_Utils isCampaignValidInContext() : campaign context is valid"
  }
}
