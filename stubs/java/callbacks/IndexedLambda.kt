// Stands in for one of the messaging SDK's compiled in-app log lambdas (in no file), chosen by kind; only kind 23, which
// inapp/InAppDisplayAction logs when a nudge's place is taken.
package callbacks

import app.actions.BannerPosition
import app.campaign.Campaign
import inapp.CampaignCache

class IndexedLambda(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    () -> String {

    override fun invoke(): String {
        require(kind == 23) { "no log of kind $kind" }
        first as CampaignCache
        return "InApp_9.1.0_ViewHandler addInAppToViewHierarchy(): another campaign visible at the position: " +
            "${second as BannerPosition?}, cannot show campaign ${(third as Campaign).campaignId}"
    }
}
