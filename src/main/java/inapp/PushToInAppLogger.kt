/*
 * Builds a log message containing the campaign data's string form. Index 0 uses the showNortaVan()
 * prefix and any other value uses the shownInApp() prefix.
 */
package inapp

import app.nortavan.NortaVanCampaignData

internal class PushToInAppLogger(
    private val handler: PushToInAppHandler,
    private val campaign: NortaVanCampaignData,
    private val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "InApp_9.1.0_PushToInAppHandler showNortaVan(): Trying to Show NortaVan : $campaign"
            else -> "InApp_9.1.0_PushToInAppHandler shownInApp() : $campaign"
        }
    }
}
