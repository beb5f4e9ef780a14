/*
 * Builds a lazily evaluated log line for a nudge display check, combining the view builder's tag
 * and the campaign id with the position and campaign visibility and processing flags and the
 * eligibility result.
 */
package inapp

import inapp.campaign.model.InAppCampaign

internal class ShowNudgeInAppLog(val viewBuilder: ViewBuilder, val inAppCampaign: InAppCampaign, val isNudgePositionVisible: Boolean, val isNudgePositionProcessing: Boolean, val isCampaignVisible: Boolean, val isCampaignProcessing: Boolean, val isEligible: Boolean) :
    Function0<String> {
    override fun invoke(): String = "${viewBuilder.tag} showNudgeInApp() :  ${inAppCampaign.campaignMeta.campaignId} " + "isNudgePositionVisible: $isNudgePositionVisible " + "isNudgePositionProcessing: $isNudgePositionProcessing " + "isCampaignVisible: $isCampaignVisible, " + "isCampaignProcessing: $isCampaignProcessing  " + "is eligible? $isEligible"
}
