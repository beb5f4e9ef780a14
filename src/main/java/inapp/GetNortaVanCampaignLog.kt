/*
 * Supplies a fixed log-message prefix, returned unchanged on every invoke.
 */
package inapp

internal object GetNortaVanCampaignLog : Function0<String> {
    override fun invoke(): String {
        return "InApp_9.1.0_Utils getNortaVanCampaign() :"
    }
}
